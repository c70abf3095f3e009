// Stand-in for HiveMQ MQTT client: MqttClientTransportConfigImpl, where and how to connect: address, TLS, WebSocket.
package unnamed;

import java.net.InetSocketAddress;

public final class Endpoint {
    public static final int CONNECT_TIMEOUT_MILLIS = 10_000;
    public static final Endpoint DEFAULT = new Endpoint(InetSocketAddress.createUnresolved("localhost", 1883), null, null);

    public final InetSocketAddress address;
    /** Null for plain TCP. */
    public final TrustConfig tls;
    /** Null for MQTT over TCP without WebSocket. */
    public final WebSocketConfig webSocket;

    public Endpoint(InetSocketAddress address, TrustConfig tls, WebSocketConfig webSocket) {
        this.address = address;
        this.tls = tls;
        this.webSocket = webSocket;
    }

    @Override
    public String toString() {
        return (webSocket == null ? (tls == null ? "tcp://" : "ssl://") : (tls == null ? "ws://" : "wss://"))
                + address.getHostString() + ":" + address.getPort()
                + (webSocket == null ? "" : "/" + webSocket.path);
    }
}
