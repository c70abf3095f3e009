package unnamed;

/**
 * The steps of the watering manager's sensor sequence: kind 12 keeps a sensor panel (null for any
 * other panel), kind 13 tells whether a sensor has an ideal-range topic to compare against.
 */
public final class Transform implements Invokable {
    public final byte kind;

    public Transform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 12) {
            return value instanceof SensorConfig ? value : null;
        }
        String topic = ((SensorConfig) value).idealRangeTopic;
        return topic != null && !StringExt.isBlank(topic);
    }
}
