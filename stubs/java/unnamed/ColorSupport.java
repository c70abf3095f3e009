// Stand-in for Compose Material icons: Icons.Filled.Thermostat (placeholder) and the cache field of Icons.Filled.Plumbing, which DeviceIconCatalog builds.
package unnamed;

public final class ColorSupport {
    private ColorSupport() {
    }

    /** Icons.Filled.Plumbing, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon plumbingIcon;

    /** Icons.Filled.Thermostat (placeholder). */
    public static VectorIcon icon() {
        return IconPlaceholders.placeholder("Filled.Thermostat");
    }
}
