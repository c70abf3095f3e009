// Stand-in for HiveMQ MQTT client: MqttMessageEncoders, one encoder per packet type code.
package unnamed;

public final class MessageEncoders {
    public final MessageEncoder[] encoders = new MessageEncoder[16];

    public MessageEncoder get(MessageType type) {
        return encoders[type.getCode()];
    }
}
