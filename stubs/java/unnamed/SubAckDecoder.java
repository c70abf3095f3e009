// Stand-in for HiveMQ MQTT client: Mqtt3SubAckDecoder, the SUBACK of MQTT 3.1.1 (packet id, one return code per subscription, no properties).
package unnamed;

public class SubAckDecoder implements MessageDecoder {
    public DecodedMessage decode(int flags, ChunkBuffer in, SlotTable context) throws DecoderException {
        DecoderChecks.checkFixedHeaderFlags(0, flags);
        if (in.readableBytes() < 3) {
            throw DecoderChecks.remainingLengthTooShort();
        }
        int packetId = in.readUnsignedShort();
        ArrayBuilder codes = ImmutableList.builder(in.readableBytes());
        while (in.isReadable()) {
            int code = in.readUnsignedByte();
            // MQTT 3.1.1 return codes: granted QoS 0, 1, 2 or 0x80 failure.
            if (code > 2 && code != 0x80) {
                throw PropertyDecoding.wrongReasonCode();
            }
            codes.add(AckReasonCode.fromCode(code));
        }
        return new DecodedAck(packetId, codes.build(), null, UserProperties.DEFAULT);
    }
}
