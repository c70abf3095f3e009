// Stand-in for Compose Material icons: Icons.Filled.PowerSettingsNew (placeholder).
package unnamed;

public final class IconSource {
    private IconSource() {
    }

    private static VectorIcon power;

    /** Icons.Filled.PowerSettingsNew (placeholder). */
    public static VectorIcon icon() {
        if (power == null) {
            power = IconPlaceholders.placeholder("Filled.PowerSettingsNew");
        }
        return power;
    }
}
