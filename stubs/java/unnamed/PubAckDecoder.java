// Stand-in for HiveMQ MQTT client: Mqtt5PubAckDecoder (and, by type, PUBREC/PUBREL/PUBCOMP): packet id, reason code, properties.
package unnamed;

public class PubAckDecoder implements MessageDecoder {
    public final MessageType type;

    public PubAckDecoder() {
        this(MessageType.PUBACK);
    }

    protected PubAckDecoder(MessageType type) {
        this.type = type;
    }

    @Override
    public DecodedMessage decode(int flags, ChunkBuffer in, SlotTable context) throws DecoderException {
        DecoderChecks.checkFixedHeaderFlags(type == MessageType.PUBREL ? 2 : 0, flags);
        if (in.readableBytes() < 2) {
            throw DecoderChecks.remainingLengthTooShort();
        }
        int packetId = in.readUnsignedShort();
        AckReasonCode code = AckReasonCode.SUCCESS;
        Utf8String reason = null;
        ArrayBuilder userProperties = null;
        if (in.isReadable()) {
            // PUBACK, PUBREC, PUBREL and PUBCOMP all read their reason code from the one
            // AckReasonCode table and yield PubAckMessage, whereas HiveMQ decodes the last three
            // with their own reason-code enums and packet classes.
            code = AckReasonCode.fromCode(in.readUnsignedByte());
            if (code == null) {
                throw PropertyDecoding.wrongReasonCode();
            }
            if (in.isReadable()) {
                int length = PropertyDecoding.decodePropertyLength(in);
                int start = in.readerIndex();
                while (in.readerIndex() - start < length) {
                    int id = PropertyDecoding.decodePropertyIdentifier(in);
                    if (id == 0x1F) {
                        reason = PropertyDecoding.decodeReasonString(reason, in, context);
                    } else if (id == 0x26) {
                        userProperties = PropertyDecoding.decodeUserProperty(userProperties, in, context);
                    } else {
                        throw PropertyDecoding.wrongProperty(id);
                    }
                }
                if (in.readerIndex() - start != length) {
                    throw PropertyDecoding.malformedPropertyLength();
                }
            }
        }
        return new PubAckMessage(type, packetId, code, reason, UserProperties.of(userProperties));
    }
}
