package unnamed;

/**
 * The composable ComposableInvoker forwards to: a labelled, selectable item (a list row), its leading slot composed
 * in the scope object, selecting runs onClick.
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    /** palette: the app's colours beside Material's; the row takes Material's (ListItem), Palette holds none yet. */
    public static void render(String label, boolean selected, Palette palette, Marker scope, ConfirmDialogHost leading,
            Labelled onClick, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1196331548);
        UiModifier row = ClickableModifiers.selectable(ModifierBase.INSTANCE, selected, true, NodeRole.Tab, onClick);
        ComposeContent headline = (c, ch) -> {
            TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        ComposeContent lead = leading == null ? null : (c, ch) -> leading.invoke(scope, c, 0);
        ListItems.item(headline, row, null, lead, null, null, composer, 0, 8 | 32 | 64);
        composer.endGroup(false);
    }
}
