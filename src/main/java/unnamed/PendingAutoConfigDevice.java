/*
 * Holds one pending device as an immutable value, with equality over all four fields and a
 * deserializing path that rejects records missing any field.
 */
package unnamed;

/**
 * A device that published an app-config and waits for the user to Add or Dismiss it: its broker,
 * its state topic, its app-config topic and its friendly name.
 */
public final class PendingAutoConfigDevice {
    public final String brokerId;
    public final String sensorTopic;
    public final String appConfigTopic;
    public final String deviceName;

    /** Deserializing constructor: all four elements are required. */
    public PendingAutoConfigDevice(int mask, String brokerId, String sensorTopic, String appConfigTopic, String deviceName) {
        // 15 is one bit per field; a mask of 7 (no deviceName) gives 7 & 15 = 7, so the check
        // fails.
        if (15 != (mask & 15)) {
            RuntimeHelpers.throwMissingFields(mask, 15, PendingAutoConfigDeviceSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch for the compiler, and raises NullPointerException if the
            // helper ever returns.
            throw null;
        }
        this.brokerId = brokerId;
        this.sensorTopic = sensorTopic;
        this.appConfigTopic = appConfigTopic;
        this.deviceName = deviceName;
    }

    public PendingAutoConfigDevice(String brokerId, String sensorTopic, String appConfigTopic, String deviceName) {
        this(15, brokerId, sensorTopic, appConfigTopic, deviceName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingAutoConfigDevice)) {
            return false;
        }
        PendingAutoConfigDevice o = (PendingAutoConfigDevice) other;
        // deviceName counts, so the same device under a new name is unequal;
        // PanelNotifier.syncDevices relies on this to spot a rename while the device is pending.
        return brokerId.equals(o.brokerId) && sensorTopic.equals(o.sensorTopic) && appConfigTopic.equals(o.appConfigTopic)
                && deviceName.equals(o.deviceName);
    }

    @Override
    public int hashCode() {
        // Fields must be non-null, since equals and hashCode call methods on each of them.
        return ((brokerId.hashCode() * 31 + sensorTopic.hashCode()) * 31 + appConfigTopic.hashCode()) * 31 + deviceName.hashCode();
    }

    @Override
    public String toString() {
        return "PendingAutoConfigDevice(brokerId=" + brokerId + ", sensorTopic=" + sensorTopic + ", appConfigTopic="
                + appConfigTopic + ", deviceName=" + deviceName + ")";
    }
}
