// Stand-in for HiveMQ MQTT client: MqttPingRespDecoder, PINGRESP has no content.
package unnamed;

public final class PingRespDecoder implements MessageDecoder {
    @Override
    public DecodedMessage decode(int flags, ChunkBuffer in, SlotTable context) throws DecoderException {
        DecoderChecks.checkFixedHeaderFlags(0, flags);
        if (in.isReadable()) {
            throw new DecoderException("remaining length must be 0");
        }
        return PingMessage.RESPONSE;
    }
}
