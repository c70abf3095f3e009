// Stand-in for Compose Material icons: Icons.Filled.LightMode (placeholder).
package unnamed;

public final class IconHolder {
    private IconHolder() {
    }

    /** Icons.Filled.LightMode (placeholder). */
    public static VectorIcon icon() {
        return IconPlaceholders.placeholder("Filled.LightMode");
    }
}
