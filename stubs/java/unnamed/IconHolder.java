// Stand-in for Compose Material icons: Icons.Filled.LightMode (placeholder).
package unnamed;

public final class IconHolder {
    private IconHolder() {
    }

    private static VectorIcon lightMode;

    /** Icons.Filled.LightMode (placeholder). */
    public static VectorIcon icon() {
        if (lightMode == null) {
            lightMode = IconPlaceholders.placeholder("Filled.LightMode");
        }
        return lightMode;
    }
}
