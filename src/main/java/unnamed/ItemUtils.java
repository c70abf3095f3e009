package unnamed;

/**
 * What makes two panels the same reading or the same command when a device's app-config is merged
 * into the dashboard: a panel built again from the config replaces an existing panel with the same
 * key.
 */
public final class ItemUtils {
    private ItemUtils() {
    }

    /** The panel's kind, broker and the topics and paths it reads or writes, joined by '|'. */
    public static String groupKey(DeviceEntry panel) {
        if (panel instanceof SensorConfig) {
            SensorConfig sensor = (SensorConfig) panel;
            return "sensor|" + sensor.brokerId + "|" + sensor.topic + "|" + sensor.jsonPath.trim();
        }
        if (panel instanceof Toggle) {
            Toggle toggle = (Toggle) panel;
            return "toggle|" + toggle.brokerId + "|" + toggle.commandTopic + "|" + toggle.stateTopic + "|" + toggle.stateJsonPath.trim();
        }
        Button button = (Button) panel;
        return "button|" + button.brokerId + "|" + button.commandTopic + "|" + button.payload;
    }
}
