/*
 * Encodes the properties of a disconnect message and predicts their byte count. Session expiry is
 * written as property 0x11 with -1 given as its default. A server reference is written as property
 * 28 only when present.
 */
package unnamed;

public final class DisconnectPacketCodec extends ReasonMessageEncoder {
    /**
     * Fixed-header byte with the DISCONNECT type code in the upper four bits.
     */
    public static final int disconnectFlags = MessageType.DISCONNECT.getCode() << 4;

    @Override
    public final void encodeProperties(KeyedPacket keyedPacket, ChunkBuffer output) {
        ConnectionParams message = (ConnectionParams) keyedPacket;
        PropertyCodec.writeLongProperty(0x11, message.sessionExpiry, -1L, output);
        Utf8String serverReference = message.serverReference;
        if (serverReference != null) {
            output.writeByte(28);
            serverReference.encode(output);
        }
    }

    @Override
    public final int encodedPropertyLength(KeyedPacket keyedPacket) {
        ConnectionParams message = (ConnectionParams) keyedPacket;
        // Expiry costs 5 bytes (identifier plus a four-byte value) and 0 when it equals -1, the
        // default passed when writing.
        int expiryLength = message.sessionExpiry == -1L ? 0 : 5;
        Utf8String serverReference = message.serverReference;
        // A null server reference is handed to PropertyCodec.encodedLength just like a present
        // one.
        return PropertyCodec.encodedLength(serverReference) + expiryLength;
    }

    public DisconnectPacketCodec(byte b) {
        super(b);
    }
}
