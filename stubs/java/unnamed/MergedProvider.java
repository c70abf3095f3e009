// Stand-in for HiveMQ MQTT client: Mqtt3ClientMessageEncoders_Factory, the MQTT 3.1.1 encoder table (never chosen: MqttClient speaks MQTT 5).
package unnamed;

public final class MergedProvider implements Provider2 {
    private static final MessageType[] ENCODED = {MessageType.CONNECT, MessageType.PUBLISH, MessageType.PUBACK,
            MessageType.PUBREC, MessageType.PUBREL, MessageType.PUBCOMP, MessageType.SUBSCRIBE, MessageType.UNSUBSCRIBE,
            MessageType.PINGREQ, MessageType.DISCONNECT};

    public final Provider2[] providers;

    public MergedProvider(Provider2 p0, Provider2 p1, Provider2 p2, Provider2 p3, Provider2 p4, Provider2 p5,
                          Provider2 p6, Provider2 p7, Provider2 p8, Provider2 p9) {
        this.providers = new Provider2[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9};
    }

    @Override
    public Object get() {
        MessageEncoders table = new MessageEncoders();
        for (int i = 0; i < providers.length; i++) {
            table.encoders[ENCODED[i].getCode()] = (MessageEncoder) providers[i].get();
        }
        return table;
    }
}
