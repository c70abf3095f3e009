package unnamed;

import java.util.ArrayList;

/**
 * MqttClient's connected listener: marks the client CONNECTED and sends a SUBSCRIBE for every
 * topic filter it remembers, so subscriptions come back after each reconnect. A connection that
 * comes up after the app disconnected the client (a late attempt) is closed again.
 */
public final class OnConnectAction implements ConnectListener {
    public final MqttClient client;

    public OnConnectAction(MqttClient client) {
        this.client = client;
    }

    /** The client config of the client's current connection, or null after disconnect(). */
    public static ConnectionState currentConfig(MqttClient client) {
        DrawTarget connection = client.connection;
        return connection == null ? null : (ConnectionState) ((Stage) ((Stage) connection.target).source).source;
    }

    @Override
    public void onConnected(ConnectionState clientConfig) {
        if (currentConfig(client) != clientConfig) {
            new TextFieldController(clientConfig, ConnectionParams.DEFAULT, (byte) 23).safeSubscribe(new ResultSink());
            return;
        }
        client.state.set(null, ConnectionStatus.CONNECTED);
        ArrayList topics;
        synchronized (client.subscriptions) {
            topics = new ArrayList(client.subscriptions);
        }
        for (Object topic : topics) {
            try {
                client.subscribeNow((String) topic);
            } catch (IllegalArgumentException e) {
                // A filter the client refuses (a misplaced wildcard the user typed) leaves the others subscribed.
            }
        }
    }
}
