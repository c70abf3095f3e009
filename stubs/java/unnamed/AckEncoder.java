// Stand-in for HiveMQ MQTT client: the PUBREC, PUBREL and PUBCOMP encoders, packets that are only a packet identifier on success.
package unnamed;

public final class AckEncoder extends MessageEncoder {
    public final MessageType type;

    public AckEncoder(MessageType type) {
        super((byte) 0);
        this.type = type;
    }

    @Override
    public int fixedHeader() {
        // PUBREL's reserved flags are 0b0010.
        return (type.getCode() << 4) | (type == MessageType.PUBREL ? 0x02 : 0);
    }
}
