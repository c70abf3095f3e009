package unnamed;

/** A property (JSON field) of a device's state payload, offered as a sensor. */
public final class SensorProperty {
    public final String name;

    public SensorProperty(String name) {
        this.name = name;
    }
}
