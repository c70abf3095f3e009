// Stand-in for HiveMQ MQTT client: Mqtt5MessageWithUserPropertiesEncoder for stateful packets: sizes the packet, drops omissible properties when too large.
package unnamed;

public abstract class PublishEncoderBase extends MessageEncoder {
    protected PublishEncoderBase(byte kind) {
        super(kind);
    }

    public abstract ChunkBuffer encode(WrappedMessage packet, EncoderContext context, int encodedLength,
                                       int remainingLength, int propertyLength, int omittedProperties);

    public abstract void encodeVariableHeader(WrappedMessage packet, ChunkBuffer output, int remainingLength,
                                              int propertyLength, int omittedProperties);

    /** All properties, the omissible user properties included. */
    public abstract int computePropertyLength(WrappedMessage packet);

    /** Everything after the fixed header except the property block. */
    public abstract int computeRemainingLength(WrappedMessage packet);

    @Override
    public ChunkBuffer encode(Object message, EncoderContext context) {
        WrappedMessage packet = (WrappedMessage) message;
        int withoutProperties = computeRemainingLength(packet);
        int propertyLength = computePropertyLength(packet);
        int remaining = withoutProperties + PropertyCodec.encodedBlockLength(propertyLength);
        int encodedLength = PropertyCodec.encodedPacketLength(remaining);
        int omitted = 0;
        if (encodedLength > context.maximumPacketSize) {
            propertyLength -= packet.message.userProperties.encodedSize();
            remaining = withoutProperties + PropertyCodec.encodedBlockLength(propertyLength);
            encodedLength = PropertyCodec.encodedPacketLength(remaining);
            omitted = 1;
            if (encodedLength > context.maximumPacketSize) {
                throw new IllegalArgumentException("PUBLISH exceeds the maximum packet size of the broker ("
                        + encodedLength + " > " + context.maximumPacketSize + " bytes)");
            }
        }
        return encode(packet, context, encodedLength, remaining, propertyLength, omitted);
    }
}
