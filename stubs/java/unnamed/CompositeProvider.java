// Stand-in for HiveMQ MQTT client: Mqtt5ClientMessageEncoders_Factory (kind 1) and Mqtt5ClientMessageDecoders_Factory (kind 0), the MQTT 5 codec tables.
package unnamed;

public final class CompositeProvider implements Provider2 {
    private static final MessageType[] ENCODED = {MessageType.CONNECT, MessageType.PUBLISH, MessageType.PUBACK,
            MessageType.PUBREC, MessageType.PUBREL, MessageType.PUBCOMP, MessageType.SUBSCRIBE, MessageType.UNSUBSCRIBE,
            MessageType.PINGREQ, MessageType.DISCONNECT, MessageType.AUTH};
    private static final MessageType[] DECODED = {MessageType.CONNACK, MessageType.PUBLISH, MessageType.PUBACK,
            MessageType.PUBREC, MessageType.PUBREL, MessageType.PUBCOMP, MessageType.SUBACK, MessageType.UNSUBACK,
            MessageType.PINGRESP, MessageType.DISCONNECT, MessageType.AUTH};

    public final Provider2[] providers;
    public final byte kind;

    public CompositeProvider(Provider2 p0, Provider2 p1, Provider2 p2, Provider2 p3, Provider2 p4, Provider2 p5,
                             Provider2 p6, Provider2 p7, Provider2 p8, Provider2 p9, Provider2 p10, byte kind) {
        this.providers = new Provider2[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10};
        this.kind = kind;
    }

    @Override
    public Object get() {
        // HiveMQ's encoder table also registers the UNSUBSCRIBE encoder it is given; this stub
        // skips that slot and never calls that provider.
        if (kind == 1) {
            MessageEncoders table = new MessageEncoders();
            for (int i = 0; i < providers.length; i++) {
                // UNSUBSCRIBE is never sent: its slot stays empty.
                if (ENCODED[i] != MessageType.UNSUBSCRIBE) {
                    table.encoders[ENCODED[i].getCode()] = (MessageEncoder) providers[i].get();
                }
            }
            return table;
        }
        MessageDecoders table = new MessageDecoders();
        for (int i = 0; i < providers.length; i++) {
            table.decoders[DECODED[i].getCode()] = (MessageDecoder) providers[i].get();
        }
        return table;
    }
}
