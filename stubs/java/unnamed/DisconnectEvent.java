// Stand-in for HiveMQ MQTT client: MqttDisconnectEvent, fired through the pipeline to end the connection (with a DISCONNECT to send, or none).
package unnamed;

public final class DisconnectEvent {
    /** A DisconnectSource code. */
    public final int source;
    public final Throwable cause;
    /** Sent to the broker before the channel is closed; null closes without DISCONNECT. */
    public final ConnectionParams disconnect;
    /** The app's disconnect flow, told when DISCONNECT went out; null otherwise. */
    public final ObserverWrapper flow;

    public DisconnectEvent(int source, Throwable cause, ConnectionParams disconnect, ObserverWrapper flow) {
        this.source = source;
        this.cause = cause;
        this.disconnect = disconnect;
        this.flow = flow;
    }
}
