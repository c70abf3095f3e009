// Stand-in for HiveMQ MQTT client: Mqtt5PubRecDecoder, same layout as PUBACK.
package unnamed;

public final class PubRecDecoder extends PubAckDecoder {
    public PubRecDecoder() {
        super(MessageType.PUBREC);
    }
}
