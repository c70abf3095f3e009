// Stand-in for HiveMQ MQTT client: MqttEncoder, turns outgoing packets into bytes with the encoder for their type.
package unnamed;

public final class MqttEncoderHandler extends InboundAdapter {
    public static final String NAME = "encoder";

    public final MessageEncoders encoders;
    public EncoderContext context;

    public MqttEncoderHandler(MessageEncoders encoders) {
        this.encoders = encoders;
    }

    @Override
    public void handlerAdded(MethodRef ctx) {
        context = new EncoderContext(ctx.alloc(), Handlers.DEFAULT_MAXIMUM_PACKET_SIZE);
    }

    @Override
    public void write(MethodRef ctx, Object msg, ChannelResult promise) {
        if (msg instanceof Packet) {
            MessageEncoder encoder = encoders.get(((Packet) msg).packetType());
            if (encoder == null) {
                throw new UnsupportedOperationException("no encoder for " + ((Packet) msg).packetType());
            }
            ctx.write(encoder.encode(msg, context), promise);
        } else {
            ctx.write(msg, promise);
        }
    }
}
