// Stand-in for HiveMQ MQTT client: Mqtt5AuthException (kind 0) and Mqtt5ConnAckException (kind 1) for a broker that broke the protocol.
package unnamed;

public final class ProtocolViolation extends RuntimeException {
    public final Object packet;
    public final byte kind;

    public ProtocolViolation(Object packet, String message, byte kind) {
        super(message, null, false, false);
        this.packet = packet;
        this.kind = kind;
    }
}
