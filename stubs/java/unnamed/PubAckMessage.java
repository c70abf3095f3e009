// Stand-in for HiveMQ MQTT client: MqttPubAck (and the same-shaped PUBREC, PUBREL, PUBCOMP): a packet id and a reason code.
package unnamed;

public final class PubAckMessage extends KeyedPacket implements DecodedMessage {
    public final MessageType type;
    public final int packetIdentifier;

    public PubAckMessage(MessageType type, int packetIdentifier, AckReasonCode reasonCode, Utf8String reason,
                         UserProperties userProperties) {
        super(reasonCode, reason, userProperties);
        this.type = type;
        this.packetIdentifier = packetIdentifier;
    }

    /** A successful PUBACK as the client sends it for a received QoS 1 message. */
    public static PubAckMessage ack(int packetIdentifier) {
        return new PubAckMessage(MessageType.PUBACK, packetIdentifier, AckReasonCode.SUCCESS, null, UserProperties.DEFAULT);
    }

    @Override
    public MessageType packetType() {
        return type;
    }

    @Override
    public String toString() {
        return "Mqtt" + type + "{packetIdentifier=" + packetIdentifier + ", reasonCode=" + key + "}";
    }
}
