package unnamed;

public final class PubAckEncoder extends MessageEncoder {
    /**
     * PUBACK packet type in the upper four bits of the fixed header; the low flag bits stay zero.
     */
    public static final int FLAGS = PacketType.PUBACK.code() << 4;

    @Override
    public final int fixedHeader() {
        return FLAGS;
    }

    @Override
    public final MessageKind messageKind() {
        return MessageKinds.ACK;
    }

    public PubAckEncoder(byte marker) {
        super(marker);
    }
}
