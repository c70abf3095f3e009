// Stand-in for HiveMQ MQTT client: ConnectionClosedException and Mqtt5DisconnectException, why a connection ended (with the DISCONNECT if one was sent or received).
package unnamed;

public final class ConnectionClosedException extends RuntimeException {
    /** The DISCONNECT that ended the connection, or null. */
    public final ConnectionParams disconnect;

    public ConnectionClosedException(String message, ConnectionParams disconnect) {
        super(message, null, false, false);
        this.disconnect = disconnect;
    }
}
