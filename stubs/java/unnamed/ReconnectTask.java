// Stand-in for HiveMQ MQTT client: the scheduled reconnect of MqttConnAckSingle, connects again unless the client gave up meanwhile.
package unnamed;

public final class ReconnectTask implements Runnable {
    public final ReconnectContext context;
    public final ConnectionState request;
    public final ConnectFlow flow;
    public final LoopGroup loop;

    public ReconnectTask(ReconnectContext context, ConnectionState request, ConnectFlow flow, LoopGroup loop) {
        this.context = context;
        this.request = request;
        this.flow = flow;
        this.loop = loop;
    }

    @Override
    public void run() {
        request.reconnecting = false;
        if (!request.state.compareAndSet(ConnectionState2.DISCONNECTED_RECONNECT, ConnectionState2.CONNECTING_RECONNECT)) {
            return;
        }
        ConnectOperation.connect(request, context.connect, new ConnectFlow(flow, context.attempts), loop);
    }
}
