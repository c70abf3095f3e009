// Stand-in for HiveMQ MQTT client: Mqtt5SubscribeEncoder, writes SUBSCRIBE (packet id, properties, filters with options).
package unnamed;

public final class SubscribeEncoder extends MessageEncoder {
    public SubscribeEncoder() {
        super((byte) 0);
    }

    @Override
    public ChunkBuffer encode(Object message, EncoderContext context) {
        StatefulSubscribe stateful = (StatefulSubscribe) message;
        SubscribeRequest subscribe = stateful.subscribe();
        int subscriptionId = stateful.subscriptionIdentifier;
        int propertyLength = subscribe.userProperties.encodedSize()
                + (subscriptionId != StatefulSubscribe.NO_SUBSCRIPTION_IDENTIFIER ? 1 + VariableIntCodec.variableIntLength(subscriptionId) : 0);
        int remaining = 2 + PropertyCodec.encodedBlockLength(propertyLength);
        for (int i = 0; i < subscribe.items.size(); i++) {
            remaining += ((SubscribeEntry) subscribe.items.get(i)).filter.encodedByteLength() + 1;
        }
        // HiveMQ's encoder checks the packet against the broker's maximum packet size, but this
        // stub sizes the buffer and writes the packet whatever its length.
        ChunkBuffer out = context.buffer(PropertyCodec.encodedPacketLength(remaining));
        // SUBSCRIBE's reserved flags are 0b0010.
        out.writeByte((MessageType.SUBSCRIBE.getCode() << 4) | 0x02);
        VariableIntCodec.writeVariableInt(out, remaining);
        out.writeShort(stateful.packetIdentifier);
        VariableIntCodec.writeVariableInt(out, propertyLength);
        if (subscriptionId != StatefulSubscribe.NO_SUBSCRIPTION_IDENTIFIER) {
            out.writeByte(0x0B);
            VariableIntCodec.writeVariableInt(out, subscriptionId);
        }
        subscribe.userProperties.writeTo(out);
        for (int i = 0; i < subscribe.items.size(); i++) {
            SubscribeEntry entry = (SubscribeEntry) subscribe.items.get(i);
            entry.filter.encode(out);
            out.writeByte(entry.optionsByte());
        }
        return out;
    }
}
