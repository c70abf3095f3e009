// Stand-in for HiveMQ MQTT client: MqttMessageDecoders, one decoder per packet type code (null for packets a client never receives).
package unnamed;

public final class MessageDecoders {
    public final MessageDecoder[] decoders = new MessageDecoder[16];

    public MessageDecoder get(int code) {
        return code >= 0 && code < decoders.length ? decoders[code] : null;
    }
}
