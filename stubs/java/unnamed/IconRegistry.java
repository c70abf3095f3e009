// Stand-in for Compose Material icons: Icons.Filled.BatteryFull, LocalFireDepartment and SignalCellularAlt (placeholders).
package unnamed;

public final class IconRegistry {
    private IconRegistry() {
    }

    private static VectorIcon battery;

    /** Icons.Filled.BatteryFull (placeholder). */
    public static VectorIcon icon() {
        if (battery == null) {
            battery = IconPlaceholders.placeholder("Filled.BatteryFull");
        }
        return battery;
    }

    private static VectorIcon fire;

    /** Icons.Filled.LocalFireDepartment (placeholder). */
    public static VectorIcon alternateIcon() {
        if (fire == null) {
            fire = IconPlaceholders.placeholder("Filled.LocalFireDepartment");
        }
        return fire;
    }

    private static VectorIcon signal;

    /** Icons.Filled.SignalCellularAlt (placeholder). */
    public static VectorIcon secondaryIcon() {
        if (signal == null) {
            signal = IconPlaceholders.placeholder("Filled.SignalCellularAlt");
        }
        return signal;
    }
}
