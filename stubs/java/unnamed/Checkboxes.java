// Stand-in for Material3: Checkbox, a toggleable 18dp box in a 40dp target, filled in the primary colour with a check mark while checked.
package unnamed;

public final class Checkboxes {
    private static VectorIcon checkedIcon, blankIcon;

    private Checkboxes() {
    }

    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors): a tap calls onCheckedChange with !checked. colors take
     * Material's defaults. Defaults bits: 4 modifier, 8 enabled, 16 colors.
     */
    public static void checkbox(boolean checked, Invokable onCheckedChange, UiModifier modifier, boolean enabled, Object colors,
            UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x43484b42);
        UiModifier base = (defaults & 4) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        UiModifier m = onCheckedChange == null ? base
                : ClickableModifiers.toggleable(base, checked, on, NodeRole.Checkbox, onCheckedChange);
        ColorPalette palette = ColorPalette.current(composer);
        long tint = checked ? ColorPalette.packed(palette.primary) : palette.onSurfaceVariant();
        if (!on) {
            tint = Colors.withAlpha(0.38f, ColorPalette.packed(palette.onSurface));
        }
        long color = tint;
        NodeEmitter.layout(composer, Buttons.CENTERED_ROW, m.then(new SizeModifier(40f, 40f)), (c, ch) -> {
            IconPainter.icon(icon(checked), null, null, color, (UiComposer) c, 0, 4);
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /** Filled.CheckBox (filled) or Filled.CheckBoxOutlineBlank, each built once; SelectLabels draws them too. */
    static VectorIcon icon(boolean filled) {
        if (checkedIcon == null) {
            checkedIcon = build("Filled.CheckBox", true);
            blankIcon = build("Filled.CheckBoxOutlineBlank", false);
        }
        return filled ? checkedIcon : blankIcon;
    }

    /** The 18dp box at (3, 3): filled with a check mark cut out, or its 2dp outline. */
    private static VectorIcon build(String name, boolean filled) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathCommands path = new PathCommands((byte) 9);
        path.moveTo(3.0F, 3.0F);
        path.verticalLineToRelative(18.0F);
        path.horizontalLineToRelative(18.0F);
        path.verticalLineToRelative(-18.0F);
        path.close();
        if (filled) {
            // the check mark, wound against the box so the non-zero fill cuts it out
            path.moveTo(10.0F, 17.0F);
            path.lineToRelative(-5.0F, -5.0F);
            path.lineToRelative(1.41F, -1.41F);
            path.lineToRelative(3.59F, 3.58F);
            path.lineToRelative(7.59F, -7.59F);
            path.lineToRelative(1.41F, 1.42F);
            path.close();
        } else {
            path.moveTo(5.0F, 5.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(14.0F);
            path.horizontalLineToRelative(-14.0F);
            path.close();
        }
        VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
        return builder.build();
    }
}
