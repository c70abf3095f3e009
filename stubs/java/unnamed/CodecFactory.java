// Stand-in for HiveMQ MQTT client: the Dagger factories of the MQTT encoders and decoders (one kind per codec), which ServiceContainer wires.
package unnamed;

public final class CodecFactory implements Provider2 {
    public static final byte PUBLISH_ENCODER = 0, PUBACK_ENCODER = 1, PUBREC_ENCODER = 2, PUBREL_ENCODER = 3,
            PUBCOMP_ENCODER = 4, SUBSCRIBE_ENCODER = 5, UNSUBSCRIBE_ENCODER = 6, PINGREQ_ENCODER = 7,
            DISCONNECT_ENCODER = 8, AUTH_ENCODER = 9, CONNACK_DECODER = 10, PUBLISH_DECODER = 11, PUBACK_DECODER = 12,
            PUBREC_DECODER = 13, PUBREL_DECODER = 14, PUBCOMP_DECODER = 15, SUBACK_DECODER = 16, UNSUBACK_DECODER = 17,
            PINGRESP_DECODER = 18, DISCONNECT_DECODER = 19, AUTH_DECODER = 20, AUTH_HANDLER = 21,
            WEBSOCKET_INITIALIZER = 22, MQTT3 = 23;

    public final byte kind;
    /** For MQTT3: which MQTT 3.1.1 codec this factory stands for. */
    public final String name;

    public CodecFactory(byte kind) {
        this(kind, null);
    }

    public CodecFactory(byte kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Object get() {
        switch (kind) {
            case PUBLISH_ENCODER:
                return new PublishPacketCodec((byte) 0);
            case PUBACK_ENCODER:
                return new PubAckEncoder((byte) 0);
            case PUBREC_ENCODER:
                return new AckEncoder(MessageType.PUBREC);
            case PUBREL_ENCODER:
                return new AckEncoder(MessageType.PUBREL);
            case PUBCOMP_ENCODER:
                return new AckEncoder(MessageType.PUBCOMP);
            case SUBSCRIBE_ENCODER:
                return new SubscribeEncoder();
            case PINGREQ_ENCODER:
                return new PingReqEncoder();
            case DISCONNECT_ENCODER:
                return new DisconnectPacketCodec((byte) 0);
            case AUTH_ENCODER:
                return new AuthEncoder();
            case CONNACK_DECODER:
                return new ConnAckDecoder();
            case PUBLISH_DECODER:
                return new PublishDecoder();
            case PUBACK_DECODER:
                return new PubAckDecoder();
            case PUBREC_DECODER:
                return new PubRecDecoder();
            case PUBREL_DECODER:
                return new PubRelDecoder();
            case PUBCOMP_DECODER:
                return new PubCompDecoder();
            case SUBACK_DECODER:
                return new DisconnectPacketDecoder();
            case UNSUBACK_DECODER:
                return new UnsubAckDecoder();
            case PINGRESP_DECODER:
                return new PingRespDecoder();
            case DISCONNECT_DECODER:
                return new DisconnectDecoder();
            case AUTH_DECODER:
                return new AuthDecoder();
            case AUTH_HANDLER:
                return new DisabledAuthHandler();
            case WEBSOCKET_INITIALIZER:
                return new WebSocketSetup();
            // HiveMQ's generated factory for this slot returns an unsubscribe encoder, but get()
            // here throws UnsupportedOperationException instead.
            case UNSUBSCRIBE_ENCODER:
                // MqttClient has no unsubscribe; the encoders table keeps the slot.
                throw new UnsupportedOperationException("mqtt: the app never unsubscribes, so there is no UNSUBSCRIBE encoder");
            // Every MQTT3 factory throws here from get(), where HiveMQ's factories return a codec.
            // Any other kind outside the named constants also lands here, with name null when the
            // one-argument constructor built it.
            default:
                // DualProviderFactory picks MQTT 5, the only version MqttClient speaks.
                throw new UnsupportedOperationException("mqtt: MQTT 3.1.1 " + name + " is never used; MqttClient always speaks MQTT 5");
        }
    }
}
