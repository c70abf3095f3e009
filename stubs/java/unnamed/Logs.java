// Stand-in for HiveMQ MQTT client: InternalLoggerFactory.
package unnamed;

public final class Logs {
    private Logs() {
    }

    public static ClassLogger forClass(Class type) {
        return new ClassLogger(type);
    }
}
