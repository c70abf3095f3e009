// Stand-in for HiveMQ MQTT client: MqttPingReqEncoder, the two bytes of PINGREQ (same in MQTT 3 and 5).
package unnamed;

public final class PingReqEncoder extends MessageEncoder {
    public PingReqEncoder() {
        super((byte) 0);
    }

    @Override
    public ChunkBuffer encode(Object message, EncoderContext context) {
        ChunkBuffer out = context.buffer(2);
        out.writeByte(MessageType.PINGREQ.getCode() << 4);
        out.writeByte(0);
        return out;
    }
}
