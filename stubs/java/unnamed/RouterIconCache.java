// Stand-in for Compose Material icons: Icons.Filled.Speed (placeholder) and the cache field of Icons.Filled.Router, which DeviceIconCatalog builds.
package unnamed;

public final class RouterIconCache {
    private RouterIconCache() {
    }

    /** Icons.Filled.Router, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon routerIcon;

    private static VectorIcon speed;

    /** Icons.Filled.Speed (placeholder). */
    public static VectorIcon icon() {
        if (speed == null) {
            speed = IconPlaceholders.placeholder("Filled.Speed");
        }
        return speed;
    }
}
