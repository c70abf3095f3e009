// Stand-in for HiveMQ MQTT client: MqttMessageEncoder; the base form encodes packets that hold only a packet identifier.
package unnamed;

public abstract class MessageEncoder {
    public final byte kind;

    protected MessageEncoder(byte kind) {
        this.kind = kind;
    }

    /** The fixed header byte of a packet-identifier-only packet. */
    public int fixedHeader() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no single fixed header");
    }

    public MessageKind messageKind() {
        return MessageKind.OTHER;
    }

    /** Fixed header, remaining length 2 and the packet identifier (MQTT 5 allows this for a successful ack). */
    public ChunkBuffer encode(Object message, EncoderContext context) {
        PubAckMessage ack = (PubAckMessage) message;
        ChunkBuffer out = context.buffer(4);
        out.writeByte(fixedHeader());
        out.writeByte(2);
        out.writeShort(ack.packetIdentifier);
        return out;
    }
}
