// Stand-in for Material3: Switch, a toggleable track with a thumb that moves to the checked end.
package unnamed;

public final class Switches {
    private Switches() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, enabled, colors) with the Kotlin default mask (bit 2 modifier, 3 enabled,
     * 4 colors); a tap calls onCheckedChange(!checked); without onCheckedChange the switch only shows the state.
     */
    public static void toggle(boolean checked, Invokable onCheckedChange, UiModifier modifier, boolean enabled, SwitchColors colors, UiComposer composer, int changed, int mask) {
        composer.startReplaceGroup(0x53574332);
        UiModifier base = (mask & 4) != 0 || modifier == null ? ModifierBase.INSTANCE : modifier;
        boolean isEnabled = (mask & 8) != 0 || enabled;
        SwitchColors switchColors = (mask & 16) != 0 || colors == null ? SwitchColors.defaults(composer) : colors;
        UiModifier toggle = onCheckedChange == null ? base : ClickableModifiers.toggleable(base, checked, isEnabled, NodeRole.Switch, onCheckedChange);
        NodeEmitter.layout(composer, (scope, measurables, constraints) -> {
            int w = ConstraintsUtil.constrainWidth(constraints, scope.roundToPx(ThumbNode.WIDTH));
            int h = ConstraintsUtil.constrainHeight(constraints, scope.roundToPx(ThumbNode.HEIGHT));
            PlaceableItem track = ((MeasurableItem) measurables.get(0)).measure(ConstraintsUtil.create(w, w, h, h));
            return scope.layout(w, h, EmptyMap.INSTANCE, placer -> {
                ItemPlacer.paintOffset((ItemPlacer) placer, track, 0, 0);
                return Unit.INSTANCE;
            });
        }, toggle, (c, ch) -> {
            SwitchContent.render(isEnabled, () -> checked, switchColors, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        composer.endGroup();
    }
}
