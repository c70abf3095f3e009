// Stand-in for HiveMQ MQTT client: MqttDecoder, cuts the byte stream into packets and decodes each with the decoder for its type.
package unnamed;

/**
 * Cuts incoming bytes into MQTT packets. Each new read is copied together with any leftover bytes
 * into a freshly allocated buffer, whereas Netty's ByteToMessageDecoder, which the HiveMQ decoder
 * extends, appends to or reuses its cumulation buffer when it can.
 */
public final class ClientConnection extends InboundAdapter {
    public static final String NAME = "decoder";

    public final MessageDecoders decoders;
    public final ConnectionState config;
    public final AuthHolder connect;
    public final SlotTable context;
    private ChunkBuffer cumulation;
    private boolean failed;

    public ClientConnection(MessageDecoders decoders, ConnectionState config, AuthHolder connect) {
        this.decoders = decoders;
        this.config = config;
        this.connect = connect;
        this.context = new SlotTable(0, connect.restrictions.requestProblemInformation,
                connect.restrictions.requestResponseInformation);
    }

    @Override
    public void channelRead(MethodRef ctx, Object msg) {
        if (!(msg instanceof ChunkBuffer)) {
            ctx.fireRead(msg);
            return;
        }
        ChunkBuffer in = (ChunkBuffer) msg;
        if (failed) {
            in.release();
            return;
        }
        if (cumulation == null) {
            cumulation = in;
        } else {
            ChunkBuffer merged = ctx.alloc().buffer(cumulation.readableBytes() + in.readableBytes());
            merged.writeBytes(cumulation);
            merged.writeBytes(in);
            cumulation.release();
            in.release();
            cumulation = merged;
        }
        try {
            decode(ctx);
        } catch (DecoderException e) {
            failed = true;
            ConnectionCloser.close(ctx.channel(), e.reasonCode,
                    new ConnectionClosedException("Exception while decoding: " + e.getMessage(), null));
        } finally {
            if (cumulation != null && (failed || !cumulation.isReadable())) {
                cumulation.release();
                cumulation = null;
            }
        }
    }

    private void decode(MethodRef ctx) throws DecoderException {
        int maximum = connect.restrictions.maximumPacketSize;
        while (cumulation != null && cumulation.readableBytes() >= 2 && !failed) {
            ChunkBuffer buf = cumulation;
            int start = buf.readerIndex();
            int header = buf.readUnsignedByte();
            int remaining = VariableIntCodec.readVariableInt(buf);
            if (remaining == VariableIntCodec.NOT_ENOUGH_BYTES) {
                buf.readerIndex(start);
                return;
            }
            if (remaining == VariableIntCodec.MALFORMED) {
                throw new DecoderException("malformed remaining length");
            }
            if (buf.readerIndex() - start + remaining > maximum) {
                throw new DecoderException(DisconnectReasonCode.PACKET_TOO_LARGE, "incoming packet exceeded maximum packet size");
            }
            if (buf.readableBytes() < remaining) {
                buf.readerIndex(start);
                return;
            }
            int type = header >> 4;
            MessageDecoder decoder = decoders.get(type);
            if (decoder == null) {
                throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "must not receive this packet type: " + type);
            }
            int end = buf.readerIndex() + remaining;
            ChunkBuffer body = buf.readSlice(remaining);
            DecodedMessage message = decoder.decode(header & 0x0F, body, context);
            buf.readerIndex(end);
            ctx.fireRead(message);
        }
    }

    @Override
    public void channelInactive(MethodRef ctx) {
        if (cumulation != null) {
            cumulation.release();
            cumulation = null;
        }
        ctx.fireChannelInactive();
    }
}
