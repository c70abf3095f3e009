// Stand-in for Compose UI: ComposeUiNode's SetCompositeKeyHash step as the panel editor (PanelContent) calls it.
package unnamed;

public final class KeyHashHelper {
    private KeyHashHelper() {
    }

    /** Sets the composite key hash on the current node, then checks a reused node (Updater.setKeyHash). */
    public static void setCompositeKeyHash(int hash, UiComposer composer, ComposeContent setter, UiComposer node) {
        Updater.setKeyHash(hash, composer, setter, node);
    }
}
