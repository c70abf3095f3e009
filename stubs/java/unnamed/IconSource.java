// Stand-in for Compose Material icons: Icons.Filled.PowerSettingsNew (placeholder).
package unnamed;

public final class IconSource {
    private IconSource() {
    }

    /** Icons.Filled.PowerSettingsNew (placeholder). */
    public static VectorIcon icon() {
        return IconPlaceholders.placeholder("Filled.PowerSettingsNew");
    }
}
