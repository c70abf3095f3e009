package unnamed;

import java.util.List;

/**
 * A device offered by the "add sensors from device properties" dialog: its state topic, the
 * properties (SensorProperty) of its state payload, and the topic of its ideal range, used as the
 * idealRangeTopic of moisture sensors (null when it has none); configKey is the topic of the
 * device's app-config when it published one (the discover screen's "apply configuration").
 */
public final class SensorGroup {
    public final String topic;
    public final List properties;
    public final String suffix;
    public final String configKey;

    public SensorGroup(String topic, List properties, String suffix, String configKey) {
        this.topic = topic;
        this.properties = properties;
        this.suffix = suffix;
        this.configKey = configKey;
    }
}
