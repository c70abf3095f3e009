// Stand-in for HiveMQ MQTT client: Mqtt5PublishDecoder, reads PUBLISH (flags, topic, packet id, properties, payload).
package unnamed;

import java.nio.ByteBuffer;

public final class PublishDecoder implements MessageDecoder {
    @Override
    public DecodedMessage decode(int flags, ChunkBuffer in, SlotTable context) throws DecoderException {
        boolean dup = (flags & 0x08) != 0;
        QualityOfService qos = QualityOfService.fromCode((flags >> 1) & 0x03);
        boolean retain = (flags & 0x01) != 0;
        if (qos == null) {
            throw new DecoderException("wrong QoS");
        }
        if (qos == QualityOfService.AT_MOST_ONCE && dup) {
            throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "DUP flag must be 0 if QoS is 0");
        }
        // Unlike HiveMQ's decoder, which reads the topic as a topic name and refuses the + and #
        // wildcards in it, this stub checks only for a null result and, further down, for an empty
        // topic, so a wildcard topic gets through.
        Utf8String topic = Utf8String.decode(in);
        if (topic == null) {
            throw new DecoderException(DisconnectReasonCode.TOPIC_NAME_INVALID, "malformed topic");
        }
        int packetId = StatefulPublish.NO_PACKET_IDENTIFIER;
        if (qos != QualityOfService.AT_MOST_ONCE) {
            if (in.readableBytes() < 2) {
                throw DecoderChecks.remainingLengthTooShort();
            }
            packetId = in.readUnsignedShort();
        }

        long expiry = PublishMessage.NO_EXPIRY;
        PayloadFormat format = null;
        Utf8String contentType = null;
        Utf8String responseTopic = null;
        ByteBuffer correlationData = null;
        int topicAlias = 0;
        ArrayBuilder userProperties = null;
        ArrayBuilder subscriptionIds = null;

        int length = PropertyDecoding.decodePropertyLength(in);
        int start = in.readerIndex();
        while (in.readerIndex() - start < length) {
            int id = PropertyDecoding.decodePropertyIdentifier(in);
            switch (id) {
                case 0x01: {
                    if (format != null) {
                        throw PropertyDecoding.moreThanOnce("payload format indicator");
                    }
                    int value = in.readUnsignedByte();
                    if (value > 1) {
                        throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "wrong payload format indicator");
                    }
                    format = PayloadFormat.values()[value];
                    break;
                }
                case 0x02:
                    expiry = PropertyDecoding.decodeIntOnce(expiry != PublishMessage.NO_EXPIRY, "message expiry interval", in);
                    break;
                case 0x03:
                    contentType = PropertyDecoding.decodeUtf8Once(contentType, "content type", in);
                    break;
                case 0x08:
                    responseTopic = PropertyDecoding.decodeUtf8Once(responseTopic, "response topic", in);
                    break;
                case 0x09: {
                    if (correlationData != null) {
                        throw PropertyDecoding.moreThanOnce("correlation data");
                    }
                    byte[] data = Utf8String.decodeBinary(in);
                    if (data == null) {
                        throw new DecoderException("malformed correlation data");
                    }
                    correlationData = ByteBuffer.wrap(data);
                    break;
                }
                case 0x0B: {
                    int subscriptionId = VariableIntCodec.readVariableInt(in);
                    if (subscriptionId <= 0) {
                        throw new DecoderException("malformed subscription identifier");
                    }
                    if (subscriptionIds == null) {
                        subscriptionIds = new ArrayBuilder();
                    }
                    subscriptionIds.add(subscriptionId);
                    break;
                }
                case 0x23:
                    topicAlias = PropertyDecoding.decodeShortOnce(topicAlias != 0, "topic alias", in);
                    break;
                case 0x26:
                    userProperties = PropertyDecoding.decodeUserProperty(userProperties, in, context);
                    break;
                default:
                    throw PropertyDecoding.wrongProperty(id);
            }
        }
        if (in.readerIndex() - start != length) {
            throw PropertyDecoding.malformedPropertyLength();
        }
        // The client announces a topic alias maximum of 0, so the broker must not use aliases.
        if (topicAlias != 0) {
            throw new DecoderException(DisconnectReasonCode.TOPIC_ALIAS_INVALID, "topic alias must not exceed topic alias maximum");
        }
        if (topic.bytes.length == 0) {
            throw new DecoderException(DisconnectReasonCode.TOPIC_NAME_INVALID, "topic must not be empty if topic alias is absent");
        }
        byte[] payload = new byte[in.readableBytes()];
        in.readBytes(payload);

        int[] ids = new int[subscriptionIds == null ? 0 : subscriptionIds.size];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = (Integer) subscriptionIds.items[i];
        }
        PublishMessage publish = new PublishMessage(topic, ByteBuffer.wrap(payload), qos, retain, expiry, format,
                contentType, responseTopic, correlationData, UserProperties.of(userProperties));
        return new StatefulPublish(publish, packetId, dup, 0, ids.length == 0 ? IntArray.EMPTY : new IntArray(ids));
    }
}
