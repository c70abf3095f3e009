// Stand-in for HiveMQ MQTT client: Mqtt5ConnAckDecoder, reads CONNACK (session present, reason code, the broker's limits).
package unnamed;

import java.nio.ByteBuffer;

public final class ConnAckDecoder implements MessageDecoder {
    @Override
    public DecodedMessage decode(int flags, ChunkBuffer in, SlotTable context) throws DecoderException {
        DecoderChecks.checkFixedHeaderFlags(0, flags);
        if (in.readableBytes() < 3) {
            throw DecoderChecks.remainingLengthTooShort();
        }
        int ackFlags = in.readUnsignedByte();
        if ((ackFlags & 0xFE) != 0) {
            throw new DecoderException("wrong CONNACK flags");
        }
        boolean sessionPresent = (ackFlags & 1) != 0;
        ConnAckReasonCode code = ConnAckReasonCode.fromCode(in.readUnsignedByte());
        if (code == null) {
            throw PropertyDecoding.wrongReasonCode();
        }
        if (code != ConnAckReasonCode.SUCCESS && sessionPresent) {
            throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "session present must be 0 if reason code is not SUCCESS");
        }
        long sessionExpiry = ConnAckMessage.SESSION_EXPIRY_FROM_CONNECT;
        int serverKeepAlive = ConnAckMessage.KEEP_ALIVE_FROM_CONNECT;
        ClientId assigned = null;
        Utf8String authMethod = null;
        ByteBuffer authData = null;
        int receiveMaximum = 65535;
        int maximumPacketSize = Handlers.DEFAULT_MAXIMUM_PACKET_SIZE;
        int topicAliasMaximum = 0;
        QualityOfService maximumQos = QualityOfService.EXACTLY_ONCE;
        boolean retainAvailable = true;
        boolean[] seen = new boolean[0x30];
        Utf8String reason = null;
        ArrayBuilder userProperties = null;

        int length = PropertyDecoding.decodePropertyLength(in);
        int start = in.readerIndex();
        while (in.readerIndex() - start < length) {
            int id = PropertyDecoding.decodePropertyIdentifier(in);
            switch (id) {
                case 0x11:
                    sessionExpiry = PropertyDecoding.decodeIntOnce(seen[id], "session expiry interval", in);
                    break;
                case 0x13:
                    serverKeepAlive = PropertyDecoding.decodeShortOnce(seen[id], "server keep alive", in);
                    break;
                case 0x12:
                    Utf8String id12 = PropertyDecoding.decodeUtf8Once(assigned, "assigned client identifier", in);
                    assigned = new ClientId(id12.bytes);
                    break;
                case 0x15:
                    authMethod = PropertyDecoding.decodeUtf8Once(authMethod, "auth method", in);
                    break;
                case 0x16: {
                    if (authData != null) {
                        throw PropertyDecoding.moreThanOnce("auth data");
                    }
                    byte[] data = Utf8String.decodeBinary(in);
                    if (data == null) {
                        throw new DecoderException("malformed auth data");
                    }
                    authData = ByteBuffer.wrap(data);
                    break;
                }
                case 0x21:
                    receiveMaximum = PropertyDecoding.decodeShortOnce(seen[id], "receive maximum", in);
                    if (receiveMaximum == 0) {
                        throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "receive maximum must not be 0");
                    }
                    break;
                case 0x27: {
                    long size = PropertyDecoding.decodeIntOnce(seen[id], "maximum packet size", in);
                    if (size == 0) {
                        throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "maximum packet size must not be 0");
                    }
                    maximumPacketSize = (int) Math.min(size, Handlers.DEFAULT_MAXIMUM_PACKET_SIZE);
                    break;
                }
                case 0x22:
                    topicAliasMaximum = PropertyDecoding.decodeShortOnce(seen[id], "topic alias maximum", in);
                    break;
                case 0x24: {
                    if (seen[id] || !in.isReadable()) {
                        throw seen[id] ? PropertyDecoding.moreThanOnce("maximum QoS") : PropertyDecoding.malformedPropertyLength();
                    }
                    int qos = in.readUnsignedByte();
                    if (qos > 1) {
                        throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "wrong maximum QoS");
                    }
                    maximumQos = QualityOfService.fromCode(qos);
                    break;
                }
                case 0x25:
                    retainAvailable = PropertyDecoding.decodeBooleanOnce(seen[id], "retain available", in);
                    break;
                // The wildcard subscription, subscription identifier and shared subscription
                // availability flags are checked and then dropped. HiveMQ's decoder keeps them in
                // the CONNACK's restrictions.
                case 0x28:
                case 0x29:
                case 0x2A:
                    PropertyDecoding.decodeBooleanOnce(seen[id], "subscription feature", in);
                    break;
                // Response information and server reference are read and thrown away here, and a
                // repeated one is not rejected. HiveMQ's decoder keeps both in the CONNACK and
                // rejects a second occurrence.
                case 0x1A:
                case 0x1C:
                    if (Utf8String.decode(in) == null) {
                        throw new DecoderException("malformed UTF-8 string");
                    }
                    break;
                case 0x1F:
                    reason = PropertyDecoding.decodeReasonString(reason, in, context);
                    break;
                case 0x26:
                    userProperties = PropertyDecoding.decodeUserProperty(userProperties, in, context);
                    break;
                default:
                    throw PropertyDecoding.wrongProperty(id);
            }
            if (id < seen.length) {
                seen[id] = true;
            }
        }
        if (in.readerIndex() - start != length) {
            throw PropertyDecoding.malformedPropertyLength();
        }
        MqttEnhancedAuth auth = null;
        if (authMethod != null) {
            auth = new MqttEnhancedAuth(authMethod, authData);
        } else if (authData != null) {
            throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "auth data must not be included if auth method is absent");
        }
        return new ConnAckMessage(code, sessionPresent, sessionExpiry, serverKeepAlive, assigned, auth, receiveMaximum,
                maximumPacketSize, topicAliasMaximum, maximumQos, retainAvailable, reason, UserProperties.of(userProperties));
    }
}
