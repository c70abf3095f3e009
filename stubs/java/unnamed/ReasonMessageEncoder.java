// Stand-in for HiveMQ MQTT client: Mqtt5MessageWithUserPropertiesEncoder.WithReason, packets of a reason code and properties (DISCONNECT, AUTH).
package unnamed;

public abstract class ReasonMessageEncoder extends MessageEncoder {
    protected ReasonMessageEncoder(byte kind) {
        super(kind);
    }

    /** Writes the packet type's own properties. */
    public abstract void encodeProperties(KeyedPacket packet, ChunkBuffer output);

    /** Bytes of the packet type's own properties. */
    public abstract int encodedPropertyLength(KeyedPacket packet);

    private static int remainingLength(int reasonCode, int propertyLength) {
        // Reason code 0 without properties may be left out entirely.
        return reasonCode == 0 && propertyLength == 0 ? 0 : 1 + PropertyCodec.encodedBlockLength(propertyLength);
    }

    @Override
    public ChunkBuffer encode(Object message, EncoderContext context) {
        KeyedPacket packet = (KeyedPacket) message;
        int code = packet.key.getCode();
        int own = encodedPropertyLength(packet);
        int omissible = PropertyCodec.encodedLength(packet.reason) + packet.userProperties.encodedSize();
        boolean withOmissible = true;
        int remaining = remainingLength(code, own + omissible);
        // Reason string and user properties are dropped when the packet would be too large.
        if (PropertyCodec.encodedPacketLength(remaining) > context.maximumPacketSize) {
            withOmissible = false;
            remaining = remainingLength(code, own);
        }
        ChunkBuffer out = context.buffer(PropertyCodec.encodedPacketLength(remaining));
        out.writeByte(((Packet) packet).packetType().getCode() << 4);
        VariableIntCodec.writeVariableInt(out, remaining);
        if (remaining > 0) {
            out.writeByte(code);
            VariableIntCodec.writeVariableInt(out, own + (withOmissible ? omissible : 0));
            encodeProperties(packet, out);
            if (withOmissible) {
                if (packet.reason != null) {
                    out.writeByte(0x1F);
                    packet.reason.encode(out);
                }
                packet.userProperties.writeTo(out);
            }
        }
        return out;
    }
}
