// Stand-in for HiveMQ MQTT client: MqttDisconnectSource, who ended a connection.
package unnamed;

public final class DisconnectSource {
    /** The app called disconnect. */
    public static final int USER = 0;
    /** The client closed it (error, timeout, refused CONNACK). */
    public static final int CLIENT = 1;
    /** The broker sent DISCONNECT or closed the socket. */
    public static final int SERVER = 2;

    private DisconnectSource() {
    }
}
