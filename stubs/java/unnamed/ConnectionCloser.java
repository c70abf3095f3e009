// Stand-in for HiveMQ MQTT client: MqttDisconnectUtil, ends a connection through the pipeline's disconnect handling.
package unnamed;

public final class ConnectionCloser {
    private ConnectionCloser() {
    }

    /** The client ends the connection: sends DISCONNECT with the reason code, then closes. */
    public static void close(NetChannel channel, DisconnectReasonCode reasonCode, Throwable cause) {
        String message = cause.getMessage();
        ConnectionParams disconnect = new ConnectionParams(reasonCode, ConnectionParams.SESSION_EXPIRY_FROM_CONNECT, null,
                message == null ? null : new Utf8String(message), UserProperties.DEFAULT);
        channel.pipeline().fireUserEventTriggered(new DisconnectEvent(DisconnectSource.CLIENT, cause, disconnect, null));
    }

    /** Closes without DISCONNECT (the broker already ended it, or it refused CONNECT). */
    public static void closeSilently(NetChannel channel, int source, Throwable cause) {
        channel.pipeline().fireUserEventTriggered(new DisconnectEvent(source, cause, null, null));
    }
}
