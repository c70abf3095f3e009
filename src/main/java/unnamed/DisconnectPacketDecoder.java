/*
 * Reads an acknowledgement body into a DecodedAck: a two-byte packet identifier, a length-prefixed
 * property block, then every remaining byte as one reason code. Properties fill an optional reason
 * string and a user-property builder, and reason codes are matched against AckReasonCode.VALUES.
 */
package unnamed;

/// Decodes a message made of a packet identifier, properties (reason string and
/// user properties) and a non-empty list of reason codes.
public final
class DisconnectPacketDecoder implements MessageDecoder {
    @Override
    public final DecodedMessage decode(final int version, final ChunkBuffer buf, final SlotTable table)
            throws DecoderException {
        DecoderChecks.checkFixedHeaderFlags(0 /* reserved */, version);
        // Needs two bytes for the identifier plus at least one for the property length.
        if (!(buf.readableBytes() >= 3)) throw DecoderChecks.remainingLengthTooShort();
        final int packetId = buf.readUnsignedShort();

        final int componentLength = PropertyDecoding.decodePropertyLength(buf);
        final int propertiesReadStartIdx = buf.readerIndex();

        Utf8String reason = null;

        ArrayBuilder builder = null;

        // Consumed bytes are measured from propertiesReadStartIdx, so a block of length 0 skips
        // the loop entirely.
        while (buf.readerIndex() - propertiesReadStartIdx < componentLength) {
            final int kind = PropertyDecoding.decodePropertyIdentifier(buf);
            switch (kind) {
                case 0x1F:
                    // The current value is passed in and replaced by the helper's return.
                    reason = PropertyDecoding.decodeReasonString(reason, buf, table);
                    break;
                case 0x26:
                    builder = PropertyDecoding.decodeUserProperty(builder,
                                              buf, table
                    );
                    break;

                default:
                    throw PropertyDecoding.wrongProperty(kind);
            }
        }

        // A property that runs past the declared length ends the loop with more than
        // componentLength consumed, which this rejects.
        if (buf.readerIndex() - propertiesReadStartIdx != componentLength) {
            throw PropertyDecoding.malformedPropertyLength();
        }

        // No count is encoded: with 2 bytes left, exactly two reason codes are read.
        final int reasonCodesCount = buf.readableBytes();
        if (reasonCodesCount == 0) throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR,
                                                               "must contain at least one reason code");

        final ArrayBuilder reasonCodes = ImmutableList.builder(reasonCodesCount);

        for (int i = 0; i < reasonCodesCount; i++) {
            final short id = buf.readUnsignedByte();
            AckReasonCode reason1 = null;
            // Linear search per byte; an id with no matching code throws.
            for (AckReasonCode candidate : AckReasonCode.VALUES) {
                if (candidate.code == id) {
                    reason1 = candidate;
                    break;
                }
            }
            if (reason1 == null) throw PropertyDecoding.wrongReasonCode();
            reasonCodes.add(reason1);
        }
        final ImmutableList codes = reasonCodes.build();
        final UserProperties props = UserProperties.of(builder);
        return new DecodedAck(packetId,
                                  codes,
                                  reason,
                                  props

        );
    }
}
