// Stand-in for Compose UI: DialogWrapper, as far as AppActionTask kind 1 touches it (render); nothing here builds one (WindowHost shows the app's dialogs).
package unnamed;

public final class ContentHost {
    /** updateParameters(onDismissRequest, properties, layoutDirection). */
    public void render(Labelled onDismiss, ContentSlot properties, Locator layoutDirection) {
    }
}
