package unnamed;

/** Lookups in the config state that the alert managers share. */
public final class ConfigLookup {
    private ConfigLookup() {
    }

    /**
     * The cluster a panel belongs to: in the section that holds the panel (matched by id), the
     * cluster whose id is the panel's clusterId. Null when the panel is in no section or in no cluster.
     */
    public static PanelCluster findItemConfig(GroupsState state, DeviceEntry entry) {
        String clusterId = entry.getClusterId();
        if (clusterId == null || StringExt.isBlank(clusterId)) {
            return null;
        }
        for (Object item : state.sections) {
            DeviceSection section = (DeviceSection) item;
            boolean holds = false;
            for (Object panel : section.entries) {
                holds |= Objects2.areEqual(((DeviceEntry) panel).getId(), entry.getId());
            }
            if (!holds) {
                continue;
            }
            for (Object cluster : section.items) {
                if (Objects2.areEqual(((PanelCluster) cluster).id, clusterId)) {
                    return (PanelCluster) cluster;
                }
            }
        }
        return null;
    }

    /** The topic a panel reads: a sensor's topic, a toggle's state topic, a button's command topic. */
    public static String topicOf(DeviceEntry entry) {
        if (entry instanceof SensorConfig) {
            return ((SensorConfig) entry).topic;
        }
        if (entry instanceof Toggle) {
            return ((Toggle) entry).stateTopic;
        }
        return ((Button) entry).commandTopic;
    }

    /**
     * The panel that reads the topic of a "brokerId|topic" payload key: the first such panel that
     * belongs to a cluster, else the first one, else null.
     */
    public static DeviceEntry findPanel(GroupsState state, String key) {
        int bar = key.indexOf('|');
        String brokerId = key.substring(0, Math.max(bar, 0));
        String topic = key.substring(bar + 1);
        DeviceEntry first = null;
        for (Object item : state.sections) {
            for (Object panel : ((DeviceSection) item).entries) {
                DeviceEntry entry = (DeviceEntry) panel;
                if (!Objects2.areEqual(entry.getBrokerId(), brokerId) || !Objects2.areEqual(topicOf(entry), topic)) {
                    continue;
                }
                if (findItemConfig(state, entry) != null) {
                    return entry;
                }
                if (first == null) {
                    first = entry;
                }
            }
        }
        return first;
    }

    /**
     * The name an alert shows for a payload key: the name of the cluster of the panel that reads it,
     * else that panel's label, else the topic's last level.
     */
    public static String deviceName(GroupsState state, String key) {
        DeviceEntry entry = findPanel(state, key);
        if (entry != null) {
            PanelCluster cluster = findItemConfig(state, entry);
            if (cluster != null && !StringExt.isBlank(cluster.name)) {
                return cluster.name;
            }
            String label = entry.getLabel();
            if (label != null && !StringExt.isBlank(label)) {
                return label;
            }
        }
        return StringExt.nameFromTopic(StringExt.afterLastChar(key, '|'));
    }
}
