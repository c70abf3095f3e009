// Stand-in for HiveMQ MQTT client: MqttWebSocketConfigImpl, the path, query, subprotocol, handshake timeout and headers of MQTT over WebSocket.
package unnamed;

import java.util.Map;

public final class WebSocketConfig {
    /** Path without leading or trailing slashes, e.g. "mqtt". */
    public final String path;
    /** The query string of the request URI, "" for none. */
    public final String host;
    /** The WebSocket subprotocol, "mqtt". */
    public final String protocol;
    /** Handshake timeout in milliseconds. */
    public final int maxFrameSize;
    public final Map headers;

    public WebSocketConfig(String path, String host, String protocol, int maxFrameSize, Map headers) {
        this.path = path;
        this.host = host;
        this.protocol = protocol;
        this.maxFrameSize = maxFrameSize;
        this.headers = headers;
    }
}
