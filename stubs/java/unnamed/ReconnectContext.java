// Stand-in for HiveMQ MQTT client: MqttClientReconnector, what the disconnected listeners decide: reconnect or not, after which delay.
package unnamed;

public final class ReconnectContext {
    public final LoopGroup loop;
    public final int attempts;
    public final AuthHolder connect;
    public final Endpoint endpoint;
    public boolean reconnect;
    public long delayNanos;
    /** Set once ConnectOperation has read the decision; later calls are errors. */
    public boolean handled;

    public ReconnectContext(LoopGroup loop, int attempts, AuthHolder connect, Endpoint endpoint) {
        this.loop = loop;
        this.attempts = attempts;
        this.connect = connect;
        this.endpoint = endpoint;
    }

    public void checkActive() {
        if (handled) {
            throw new IllegalStateException("Reconnector must be called only while the client is disconnected (in onDisconnected).");
        }
    }

    public void reconnect(boolean reconnect) {
        checkActive();
        this.reconnect = reconnect;
    }

    public void delay(long delayNanos) {
        checkActive();
        this.delayNanos = delayNanos;
    }
}
