// Stand-in for Compose Material icons: Icons.Filled.BatteryFull and LocalFireDepartment (placeholders), and SignalCellularAlt (IconSet's).
package unnamed;

public final class IconRegistry {
    private IconRegistry() {
    }

    /** Icons.Filled.BatteryFull (placeholder). */
    public static VectorIcon icon() {
        return IconPlaceholders.placeholder("Filled.BatteryFull");
    }

    /** Icons.Filled.LocalFireDepartment (placeholder). */
    public static VectorIcon alternateIcon() {
        return IconPlaceholders.placeholder("Filled.LocalFireDepartment");
    }

    /** Icons.Filled.SignalCellularAlt (built by IconSet). */
    public static VectorIcon secondaryIcon() {
        return IconSet.signalIcon();
    }
}
