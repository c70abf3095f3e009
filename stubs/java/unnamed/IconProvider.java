// Stand-in for Compose Material icons: Icons.Filled.DirectionsRun (placeholder).
package unnamed;

public final class IconProvider {
    private IconProvider() {
    }

    /** Icons.Filled.DirectionsRun (placeholder). */
    public static VectorIcon icon() {
        return IconPlaceholders.placeholder("Filled.DirectionsRun");
    }
}
