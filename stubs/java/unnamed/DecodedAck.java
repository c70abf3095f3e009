// Stand-in for HiveMQ MQTT client: MqttSubAck, the broker's answer to SUBSCRIBE, one reason code per subscription.
package unnamed;

public final class DecodedAck extends ReasonedException implements DecodedMessage {
    public final int packetIdentifier;
    public final ImmutableList reasonCodes;
    public MessageType type = MessageType.SUBACK;

    public DecodedAck(int packetIdentifier, ImmutableList reasonCodes, Utf8String reason, UserProperties userProperties) {
        super(reason, userProperties);
        this.packetIdentifier = packetIdentifier;
        this.reasonCodes = reasonCodes;
    }

    @Override
    public MessageType packetType() {
        return type;
    }

    @Override
    public String toString() {
        return "MqttSubAck{packetIdentifier=" + packetIdentifier + ", reasonCodes=" + reasonCodes + "}";
    }
}
