package unnamed;

/** Topics of a panel. */
public final class DeviceEntries {
    private DeviceEntries() {
    }

    /** The topic whose payload tells the device's state (and its last_seen): a sensor's topic, a toggle's state topic; none for a button. */
    public static String statusTopic(DeviceEntry entry) {
        if (entry instanceof SensorConfig) {
            return ((SensorConfig) entry).topic;
        }
        if (entry instanceof Toggle) {
            String topic = ((Toggle) entry).stateTopic;
            return topic == null || StringExt.isBlank(topic) ? null : topic;
        }
        return null;
    }
}
