// Stand-in for Material3: a chip (FilterChip-like) and the scope its content gets: a rounded outlined row of leading content and label, clickable.
package unnamed;

public final class ChipScope {
    public static final ChipScope DEFAULT = new ChipScope();

    /**
     * A chip: label, selected (filled with the secondary container colour), the scope handed to the leading content, the
     * leading content (may be null) and the click.
     */
    public void render(String label, Boolean selected, ChipScope scope, ConfirmDialogHost leading, Labelled onClick, UiComposer composer, int changed) {
        composer.startReplaceGroup(1528350313);
        ColorPalette palette = ColorPalette.current(composer);
        boolean on = Boolean.TRUE.equals(selected);
        ShapeSpec shape = new ShapeSpec(8.0F);
        long fill = on ? ColorPalette.packed(palette.secondaryContainer) : Colors.UNSPECIFIED;
        long text = on ? ColorPalette.packed(palette.onSecondaryContainer) : palette.onSurfaceVariant();
        UiModifier m = ClickableModifiers.clickable(LayoutModifiers.paddingVerticalPair(ModifierBase.INSTANCE, 32.0F, Float.NaN), true, null, onClick, 2);
        if (!on) {
            m = BorderElement.border(m, 1.0F, palette.onSurfaceVariant(), shape);
        }
        SurfaceBox.content(m, shape, fill, text, 0.0F, 0.0F, (c, ch) -> {
            UiComposer inner = (UiComposer) c;
            NodeEmitter.layout(inner, RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, inner, 0),
                    Paddings.padding(ModifierBase.INSTANCE, 8.0F, 0.0F, 0), (c2, ch2) -> {
                        UiComposer row = (UiComposer) c2;
                        row.startReplaceGroup(1);
                        if (leading != null) {
                            leading.invoke(scope, row, 0);
                        }
                        row.endGroup(false);
                        TextComposable.text(label, Paddings.padding(ModifierBase.INSTANCE, 8.0F, 0.0F, 0), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) row.consume(TypeScaleLocals.LOCAL)).label, row, 0, 0, 131068);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endGroup(false);
    }
}
