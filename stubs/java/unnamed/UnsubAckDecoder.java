// Stand-in for HiveMQ MQTT client: Mqtt5UnsubAckDecoder, same layout as SUBACK, so it reuses that decoder.
package unnamed;

public final class UnsubAckDecoder implements MessageDecoder {
    private final DisconnectPacketDecoder subAckLayout = new DisconnectPacketDecoder();

    @Override
    public DecodedMessage decode(int flags, ChunkBuffer in, SlotTable context) throws DecoderException {
        DecodedAck ack = (DecodedAck) subAckLayout.decode(flags, in, context);
        ack.type = MessageType.UNSUBACK;
        return ack;
    }
}
