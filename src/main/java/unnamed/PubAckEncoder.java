/*
 * Encodes acknowledgement messages whose fixed header byte carries the PUBACK type code in its
 * upper four bits.
 */
package unnamed;

public final class PubAckEncoder extends MessageEncoder {
    /**
     * The shift leaves the low flag bits zero; a code of 4 would give 64.
     */
    public static final int FLAGS = MessageType.PUBACK.getCode() << 4;

    @Override
    public final int fixedHeader() {
        return FLAGS;
    }

    @Override
    public final MessageKind messageKind() {
        return MessageKind.ACK;
    }

    public PubAckEncoder(byte marker) {
        super(marker);
    }
}
