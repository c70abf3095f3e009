// Stand-in for Compose UI and Material3: materializeModifier and Button as the panel editor (PanelContent) calls them.
package unnamed;

public final class UiFunctions {
    private UiFunctions() {
    }

    /** Composer.materializeModifier: the modifier with its composed parts resolved. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return RangeUtils.materialize(composer, modifier);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): Buttons.button with a Runnable click. */
    public static void filledButton(Action onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, Object colors, Object elevation,
            Object border, ConfirmDialogHost content, UiComposer composer, int changed, int defaults) {
        Buttons.button(() -> {
            onClick.run();
            return Unit.INSTANCE;
        }, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults | 128);
    }
}
