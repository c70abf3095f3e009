// Stand-in for Compose runtime: Updater.set under the name the panel editor (PanelContent) calls it by.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    /** Sets value on the current node through setter when the node is new or the value changed (Updater.set). */
    public static void set(ComposeContent setter, UiComposer composer, Object value) {
        Updater.set(setter, composer, value);
    }
}
