// Stand-in for HiveMQ MQTT client: Mqtt5PubRelDecoder, same layout as PUBACK.
package unnamed;

public final class PubRelDecoder extends PubAckDecoder {
    public PubRelDecoder() {
        super(MessageType.PUBREL);
    }
}
