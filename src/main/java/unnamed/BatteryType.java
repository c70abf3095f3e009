package unnamed;

/**
 * A cluster's battery kind: the low-battery alert fires at 20% for STANDARD cells and below 5% for
 * NIMH cells, whose voltage curve stays flat until nearly empty.
 */
public enum BatteryType {
    STANDARD,
    NIMH
}
