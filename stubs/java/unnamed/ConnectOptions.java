// Stand-in for HiveMQ MQTT client: MqttRxClientBuilder, the settings MqttClient.connect fills before it builds the client config.
package unnamed;

import java.io.Serializable;

public final class ConnectOptions {
    /** A host name (String) or an InetAddress. */
    public Serializable host;
    /** -1 picks the default port of the transport. */
    public int port;
    public ClientId clientId;
    /** Null until built from host, port, TLS and WebSocket settings. */
    public Endpoint endpoint;
    public WebSocketConfig webSocket;
    /** Non-null turns TLS on. */
    public TrustConfig tls;
    public ReconnectConfig reconnect;
    public ArrayBuilder onConnect;
    public ArrayBuilder onDisconnect;
    public SimpleAuth auth;
}
