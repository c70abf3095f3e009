package unnamed;

/** The lazy initialiser of DeviceIconCatalog.iconLazy: kind 25 builds Icons.Filled.Settings (the SETTINGS panel icon). */
public final class IconFactory implements Labelled {
    private static VectorIcon settings;
    public final byte kind;

    public IconFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 25) {
            throw new IllegalStateException("IconFactory kind " + kind);
        }
        return IconFactory.settingsIcon();
    }

    /** Icons.Filled.Settings, shown as the plain placeholder frame (not built from path commands in the files). */
    private static VectorIcon settingsIcon() {
        if (settings == null) {
            settings = IconPlaceholders.placeholder("Filled.Settings");
        }
        return settings;
    }
}
