package unnamed;

/**
 * A dashboard panel (the app's sealed Panel): SensorConfig, Toggle or Button. Every panel belongs
 * to a broker, may join a cluster of its section by clusterId, and sorts by displayOrder
 * (Integer.MAX_VALUE when unset, so it comes last).
 */
public abstract class DeviceEntry implements DashEntry {
    public static final DeviceEntryCompanion Companion = new DeviceEntryCompanion();

    public abstract String getId();

    public abstract String getLabel();

    public abstract String getBrokerId();

    public abstract String getClusterId();

    public abstract int getDisplayOrder();

    /** The cluster id, "" when the panel has none. */
    @Override
    public String key() {
        String clusterId = getClusterId();
        return clusterId == null ? "" : clusterId;
    }

    @Override
    public String id() {
        return getId();
    }

    @Override
    public String name() {
        return getLabel();
    }
}
