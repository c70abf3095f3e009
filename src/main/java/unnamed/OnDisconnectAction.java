package unnamed;

/**
 * MqttClient's disconnected listener: a refused CONNECT (a CONNACK with an error code, such as a
 * wrong password) leaves the status at ERROR; any other loss of the connection shows CONNECTING
 * while the client reconnects; the app's own disconnect shows DISCONNECTED. A connection the app
 * has given up (disconnect() was called meanwhile) is not reconnected.
 */
public final class OnDisconnectAction implements DisconnectListener {
    public final MqttClient client;

    public OnDisconnectAction(MqttClient client) {
        this.client = client;
    }

    @Override
    public void onDisconnected(ArrayBuilder context) {
        ReconnectContext reconnector = (ReconnectContext) ((TypefaceHolder) context.reconnector).reconnector;
        ConnectionState current = OnConnectAction.currentConfig(client);
        if (current == null || current.endpoint != reconnector.endpoint) {
            reconnector.reconnect(false);
            return;
        }
        ConnectionStatus status;
        if (context.reason == DisconnectSource.USER) {
            status = ConnectionStatus.DISCONNECTED;
        } else if (context.cause instanceof ConnAckException) {
            status = ConnectionStatus.ERROR;
        } else {
            status = ConnectionStatus.CONNECTING;
        }
        client.state.set(null, status);
    }
}
