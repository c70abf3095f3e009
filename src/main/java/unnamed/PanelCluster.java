package unnamed;

/**
 * A cluster of panels inside a section (the app's PanelCluster): panels whose clusterId equals id
 * are drawn together on one card titled name; batteryType picks the low-battery threshold.
 */
public final class PanelCluster {
    /** Only the batteryType slot, index 2, has a serializer; it is made once on first use. */
    public static final LazyValue[] lazySerializers = {null, null,
            CoroutineRunner.createLazy(LazyMode.PUBLICATION, new IconSerializerFactory((byte) 1))};
    public final String id;
    public final String name;
    public final BatteryType batteryType;

    /** Deserializing constructor: id and name are required, batteryType defaults to STANDARD. */
    public PanelCluster(int mask, String id, String name, BatteryType batteryType) {
        if (3 != (mask & 3)) {
            RuntimeHelpers.throwMissingFields(mask, 3, PanelClusterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.batteryType = (mask & 4) == 0 ? BatteryType.STANDARD : batteryType;
    }

    public PanelCluster(String id, String name, BatteryType batteryType) {
        id.getClass();
        name.getClass();
        batteryType.getClass();
        this.id = id;
        this.name = name;
        this.batteryType = batteryType;
    }

    /** A new cluster with the STANDARD battery type. */
    public PanelCluster(String id, String name) {
        this(id, name, BatteryType.STANDARD);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PanelCluster)) {
            return false;
        }
        PanelCluster o = (PanelCluster) other;
        return id.equals(o.id) && name.equals(o.name) && batteryType == o.batteryType;
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + name.hashCode()) * 31 + batteryType.hashCode();
    }

    @Override
    public String toString() {
        return "PanelCluster(id=" + id + ", name=" + name + ", batteryType=" + batteryType + ")";
    }
}
