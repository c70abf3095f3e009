// Stand-in for Compose Material icons: Icons.Filled.DirectionsRun (placeholder).
package unnamed;

public final class IconProvider {
    private IconProvider() {
    }

    private static VectorIcon run;

    /** Icons.Filled.DirectionsRun (placeholder). */
    public static VectorIcon icon() {
        if (run == null) {
            run = IconPlaceholders.placeholder("Filled.DirectionsRun");
        }
        return run;
    }
}
