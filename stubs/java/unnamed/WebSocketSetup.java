// Stand-in for HiveMQ MQTT client: MqttWebSocketInitializer, puts the WebSocket client handshake and framing in front of MQTT.
package unnamed;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;

public final class WebSocketSetup {
    /** Adds the WebSocket handler; onReady runs on the event loop once the upgrade succeeded. */
    public void install(NetChannel channel, Endpoint endpoint, Runnable onReady) {
        WebSocketConfig config = endpoint.webSocket;
        InetSocketAddress address = endpoint.address;
        URI uri;
        try {
            uri = new URI(endpoint.tls == null ? "ws" : "wss", null, address.getHostString(), address.getPort(),
                    "/" + config.path, config.host.isEmpty() ? null : config.host, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
        channel.pipeline().addLast("ws", new WebSocketClientHandler(uri, config.protocol, config.headers, config.maxFrameSize, onReady));
    }
}
