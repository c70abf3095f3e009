package unnamed;

/** A property (JSON field) of a device's state payload, offered as a sensor, with its last value (sample). */
public final class SensorProperty {
    public final String name;
    public final Object sample;

    public SensorProperty(String name, Object sample) {
        this.name = name;
        this.sample = sample;
    }
}
