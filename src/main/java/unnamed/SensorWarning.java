/*
 * Five sensor warning kinds, covering staleness, battery, signal and moisture.
 */
package unnamed;

public enum SensorWarning {
    STALE,
    LOW_BATTERY,
    WEAK_SIGNAL,
    LOW_MOISTURE,
    HIGH_MOISTURE
}
