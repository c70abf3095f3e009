// Stand-in for Compose Material icons: Icons.Filled.WaterDrop and Lightbulb (placeholders) and the cache field of Icons.Filled.Vibration, which DeviceIconCatalog builds.
package unnamed;

public final class VibrationIconCache {
    private VibrationIconCache() {
    }

    /** Icons.Filled.Vibration, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon vibrationIcon;

    private static VectorIcon waterDrop;

    /** Icons.Filled.WaterDrop (placeholder). */
    public static VectorIcon icon() {
        if (waterDrop == null) {
            waterDrop = IconPlaceholders.placeholder("Filled.WaterDrop");
        }
        return waterDrop;
    }

    private static VectorIcon lightbulb;

    /** Icons.Filled.Lightbulb (placeholder). */
    public static VectorIcon alternateIcon() {
        if (lightbulb == null) {
            lightbulb = IconPlaceholders.placeholder("Filled.Lightbulb");
        }
        return lightbulb;
    }
}
