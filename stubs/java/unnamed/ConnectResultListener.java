// Stand-in for HiveMQ MQTT client: the listener on the bootstrap's connect future; a failed TCP connect is a failed attempt.
package unnamed;

public final class ConnectResultListener implements CompletionListener {
    public final LoopGroup group;
    public final ConnectionState request;
    public final AuthHolder connect;
    public final ConnectFlow flow;
    public final byte kind;

    public ConnectResultListener(LoopGroup group, ConnectionState request, AuthHolder connect, ConnectFlow flow, byte kind) {
        this.group = group;
        this.request = request;
        this.connect = connect;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public void operationComplete(ResultFuture future) {
        if (!future.isSuccess()) {
            ConnectOperation.onConnectFailed(request, DisconnectSource.CLIENT, future.cause(), connect, flow, group);
        }
    }
}
