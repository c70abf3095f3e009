// Stand-in for HiveMQ MQTT client: Mqtt5PubCompDecoder, same layout as PUBACK.
package unnamed;

public final class PubCompDecoder extends PubAckDecoder {
    public PubCompDecoder() {
        super(MessageType.PUBCOMP);
    }
}
