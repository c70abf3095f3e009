// Stand-in for Compose UI: stringResource(id) as the panel editor (PanelContent) calls it (StringResources.get).
package unnamed;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String string(int id, UiComposer composer) {
        return StringResources.get(id, composer);
    }
}
