// Stand-in for HiveMQ MQTT client: MqttAckSingleFlow, the flow of one SUBSCRIBE; runs on the client's event loop and drops results after dispose.
package unnamed;

public abstract class SubscriberBase implements TaskHandle {
    public final ConnectionState clientConfig;
    /** The client's event loop, where the subscribe runs. */
    public final LoopGroup worker;
    public volatile boolean disposed;

    protected SubscriberBase(ConnectionState clientConfig) {
        this.clientConfig = clientConfig;
        this.worker = clientConfig.eventLoop().next();
    }

    public boolean isActive() {
        return !disposed;
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
