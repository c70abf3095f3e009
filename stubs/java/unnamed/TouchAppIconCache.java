// Stand-in for Compose Material icons: Icons.Filled.Co2 (placeholder) and the cache field of Icons.Filled.TouchApp, which DeviceIconCatalog builds.
package unnamed;

public final class TouchAppIconCache {
    private TouchAppIconCache() {
    }

    /** Icons.Filled.TouchApp, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon touchAppIcon;

    private static VectorIcon co2;

    /** Icons.Filled.Co2 (placeholder). */
    public static VectorIcon icon() {
        if (co2 == null) {
            co2 = IconPlaceholders.placeholder("Filled.Co2");
        }
        return co2;
    }
}
