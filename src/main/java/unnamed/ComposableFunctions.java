package unnamed;

/**
 * The composable ComposableInvoker forwards to: a labelled, selectable item with the app's colours,
 * a leading slot and a click, in the scope object. Its screen is not in the build yet.
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    public static void render(String label, boolean selected, Palette palette, Marker scope, ConfirmDialogHost leading,
            Labelled onClick, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("screens");
    }
}
