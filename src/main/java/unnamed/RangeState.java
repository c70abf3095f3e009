package unnamed;

/**
 * Where a sensor tile's value stands against its ideal range (DeviceIconCatalog.showLabeledItem):
 * NONE (no range known) and IN_RANGE draw the plain or green tile, ABOVE the red one, BELOW the blue.
 */
public enum RangeState {
    NONE,
    IN_RANGE,
    ABOVE,
    BELOW;

    /** The state of value against [min, max]; NONE when the value or a bound is missing. */
    public static RangeState of(Double value, Double min, Double max) {
        if (value == null || min == null || max == null) {
            return NONE;
        }
        return value > max ? ABOVE : value < min ? BELOW : IN_RANGE;
    }
}
