package unnamed;

/**
 * How a broker is reached: plain MQTT (TCP, port 1883), MQTT over TLS (SSL, 8883), WebSocket (WS,
 * 80) or WebSocket over TLS (WSS, 443).
 */
public enum TransportProtocol {
    TCP,
    SSL,
    WS,
    WSS
}
