/*
 * Encodes publish packets. computeRemainingLength sizes the topic, packet id and payload, and
 * computePropertyLength sizes the properties. writeBody then writes the header byte, the topic or
 * an empty aliased topic, the packet id, the properties and any heap payload. encode allocates a
 * buffer of encodedLength and calls writeBody. A direct payload is instead attached as a second
 * part of a composite buffer. topicAlias packs the alias in its low 16 bits and, at bit 16, a flag
 * that keeps the full topic name alongside the alias.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PublishPacketCodec extends PublishEncoderBase {
    /**
     * Fixed-header type code in the upper four bits; writeBody ORs in QoS, dup and retain.
     */
    public static final int publishFlags = MessageType.PUBLISH.getCode() << 4;

    public static void writeBody(StatefulPublish packet, ChunkBuffer output, int topicNameSize, int propsSize, int omittedProperties) {
        BaseMessage bodyRef = packet.message;
        PublishMessage body = (PublishMessage) bodyRef;
        // Bit 3 is dup, bits 1-2 hold the QoS ordinal and bit 0 is retain. For example, QoS
        // ordinal 1 with dup set and no retain gives publishFlags | 10.
        int header = publishFlags | ((body.qos.ordinal() << 1) | (packet.dup ? 8 : 0)) | (body.retain ? 1 : 0);

        output.writeByte(header);
        // The value passed as topicNameSize is written as a variable-length integer straight after
        // the header byte.
        VariableIntCodec.writeVariableInt(output, topicNameSize);
        // an alias without the new-alias flag replaces the topic name with an empty one
        if ((packet.topicAlias & 0xffff) != 0 && (packet.topicAlias & 0x10000) == 0) {
            // Two zero bytes form a zero-length string; computeRemainingLength counts these 2
            // bytes for the same case.
            output.writeShort(0);
        } else {
            body.topic.encode(output);
        }
        // A packet identifier is present only above AT_MOST_ONCE, matching the 2 bytes added in
        // computeRemainingLength.
        if (body.qos != QualityOfService.AT_MOST_ONCE) {
            output.writeShort(packet.packetIdentifier);
        }

        // The length prefix must equal the property bytes written below, which
        // computePropertyLength counts field by field.
        VariableIntCodec.writeVariableInt(output, propsSize);

        // Long.MAX_VALUE is the default given for expiry, the same value computePropertyLength
        // treats as costing nothing.
        PropertyCodec.writeLongProperty(2, body.messageExpiry, Long.MAX_VALUE, output);

        PayloadFormat format = body.payloadFormat;
        if (format != null) {
            // The format indicator, identifier 1, is written as the enum ordinal in one byte,
            // which is 2 bytes in all.
            output.writeByte(1);
            output.writeByte(format.ordinal());
        }
        Utf8String willMessageProperties = body.contentType;
        if (willMessageProperties != null) {
            // Identifier 3 is written for contentType, despite the local variable's name.
            output.writeByte(3);
            willMessageProperties.encode(output);
        }
        Utf8String userProperties = body.responseTopic;
        if (userProperties != null) {
            // Identifier 8 is written for responseTopic.
            output.writeByte(8);
            userProperties.encode(output);
        }
        ByteBuffer responseTopicBytes = body.correlationData;
        if (responseTopicBytes != null) {
            // Identifier 9 is correlation data with a two-byte length. Writing from duplicate()
            // leaves the message's own buffer position unchanged, so the data can be encoded
            // again.
            output.writeByte(9);
            output.writeShort(responseTopicBytes.remaining());
            output.writeBytes(responseTopicBytes.duplicate());
        }
        // The omissible properties are written only when omittedProperties is 0.
        if (omittedProperties == 0) {
            packet.omissibleProperties().writeTo(output);
        }
        // Alias 0 means no alias. Otherwise identifier 35 and the 16-bit value follow, with the
        // flag bit masked off.
        int alias = 0xffff & packet.topicAlias;
        if (alias != 0) {
            output.writeByte(35);
            output.writeShort(alias);
        }
        IntSequence subscriptionIds = packet.subscriptionIdentifiers;
        // Each subscription identifier is written as identifier 11 followed by a variable-length
        // integer.
        for (int i = 0; i < subscriptionIds.size(); i++) {
            int id = subscriptionIds.get(i);
            output.writeByte(11);
            VariableIntCodec.writeVariableInt(output, id);
        }
        ByteBuffer readBufferView = body.payload;
        // Only heap payloads are written here; encode appends a direct payload as its own buffer
        // part.
        if (readBufferView != null && !readBufferView.isDirect()) {
            output.writeBytes(readBufferView.duplicate());
        }
    }

    @Override
    public final ChunkBuffer encode(WrappedMessage packet, EncoderContext context, int encodedLength, int topicNameSize, int propsSize, int omittedProperties) {
        BufferAllocator allocator = (BufferAllocator) context.allocator;
        StatefulPublish stateful = (StatefulPublish) packet;
        ByteBuffer payload = ((PublishMessage) stateful.message).payload;
        if (payload != null && payload.isDirect()) {
            // a direct payload is appended as its own part instead of being copied
            ChunkBuffer[] parts = new ChunkBuffer[2];
            // The header part gets the total minus the payload bytes; encodedLength 120 with 100
            // payload bytes remaining gives a 20-byte header buffer.
            int headerLength = encodedLength - payload.remaining();
            writeBody(stateful, parts[0] = ((AbstractBufferAllocator) allocator).ioBuffer(headerLength, headerLength), topicNameSize, propsSize, omittedProperties);
            parts[1] = Buffers.wrap(payload);
            return new CompositeBuffer(Buffers.ALLOCATOR, parts);
        }
        // An absent or heap payload goes into one buffer of exactly encodedLength bytes.
        ChunkBuffer output = ((AbstractBufferAllocator) allocator).ioBuffer(encodedLength, encodedLength);
        writeBody(stateful, output, topicNameSize, propsSize, omittedProperties);
        return output;
    }

    @Override
    public final void encodeVariableHeader(WrappedMessage packet, ChunkBuffer output, int topicNameSize, int propsSize, int propsWriteToPayload) {
        writeBody((StatefulPublish) packet, output, topicNameSize, propsSize, propsWriteToPayload);
    }

    @Override
    public final int computePropertyLength(WrappedMessage packet) {
        StatefulPublish stateful = (StatefulPublish) packet;
        PublishMessage body = (PublishMessage) stateful.message;
        // Expiry costs 5 bytes unless it is Long.MAX_VALUE, and a payload format costs 2.
        int withExpiry = 0 + (body.messageExpiry != Long.MAX_VALUE ? 5 : 0);
        PayloadFormat format = body.payloadFormat;
        int withFormat = withExpiry + (format != null ? 2 : 0);
        Utf8String contentType = body.contentType;
        int withContentType = withFormat + PropertyCodec.encodedLength(contentType);
        Utf8String responseTopic = body.responseTopic;
        int withResponseTopic = withContentType + PropertyCodec.encodedLength(responseTopic);
        ByteBuffer correlationData = body.correlationData;
        // Correlation data costs its length plus 3, so 16 bytes of data count as 19: identifier,
        // two-byte length, then the data.
        int withCorrelation = withResponseTopic + (correlationData != null ? correlationData.remaining() + 3 : 0);
        BaseMessage base = stateful.message;
        int withUserProperties = withCorrelation + base.userProperties.encodedSize();
        int alias = 0xFFFF & stateful.topicAlias;
        // A topic alias adds 3 bytes: identifier plus two-byte value.
        int total = withUserProperties + (alias != 0 ? 3 : 0);

        IntSequence subscriptionIds = stateful.subscriptionIdentifiers;
        for (int i = 0; i < subscriptionIds.size(); i++) {
            int id = subscriptionIds.get(i);
            // Each subscription id adds one identifier byte plus its variable-int length.
            total += 1 + VariableIntCodec.variableIntLength(id);
        }
        return total;
    }

    @Override
    public final int computeRemainingLength(WrappedMessage packet) {
        StatefulPublish stateful = (StatefulPublish) packet;
        PublishMessage body = (PublishMessage) stateful.message;
        int alias = 0xFFFF & stateful.topicAlias;

        int length;
        // The full topic is counted when there is no alias or the bit-16 flag is set. For example,
        // 0x10005 has alias 5 with the flag, so the full topic counts; plain 5 counts 2 bytes.
        if (alias == 0 || (stateful.topicAlias & 0x10000) != 0) {
            length = body.topic.encodedByteLength();
        } else {
            length = 2;
        }
        if (body.qos != QualityOfService.AT_MOST_ONCE) {
            length = length + 2;
        }

        ByteBuffer writeBufferView = body.payload;
        // The result covers only the topic, packet id and payload; the property length is computed
        // separately.
        int size = (length + (writeBufferView != null ? writeBufferView.remaining() : 0));
        return size;
    }

    public PublishPacketCodec(byte b) {
        super(b);
    }
}
