// Stand-in for HiveMQ MQTT client: Mqtt5AuthDecoder, reads AUTH so the auth handler can reject or answer it.
package unnamed;

import java.nio.ByteBuffer;

public final class AuthDecoder implements MessageDecoder {
    @Override
    public DecodedMessage decode(int flags, ChunkBuffer in, SlotTable context) throws DecoderException {
        DecoderChecks.checkFixedHeaderFlags(0, flags);
        int value = in.isReadable() ? in.readUnsignedByte() : 0x00;
        // 0x00 success, 0x18 continue authentication, 0x19 re-authenticate.
        if (value != 0x00 && value != 0x18 && value != 0x19) {
            throw PropertyDecoding.wrongReasonCode();
        }
        PacketKey code = () -> value;
        Utf8String method = null;
        ByteBuffer data = null;
        Utf8String reason = null;
        ArrayBuilder userProperties = null;
        if (in.isReadable()) {
            int length = PropertyDecoding.decodePropertyLength(in);
            int start = in.readerIndex();
            while (in.readerIndex() - start < length) {
                int id = PropertyDecoding.decodePropertyIdentifier(in);
                switch (id) {
                    case 0x15:
                        method = PropertyDecoding.decodeUtf8Once(method, "auth method", in);
                        break;
                    case 0x16: {
                        if (data != null) {
                            throw PropertyDecoding.moreThanOnce("auth data");
                        }
                        byte[] bytes = Utf8String.decodeBinary(in);
                        if (bytes == null) {
                            throw new DecoderException("malformed auth data");
                        }
                        data = ByteBuffer.wrap(bytes);
                        break;
                    }
                    case 0x1F:
                        reason = PropertyDecoding.decodeReasonString(reason, in, context);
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
        }
        if (method == null) {
            throw new DecoderException(DisconnectReasonCode.PROTOCOL_ERROR, "must not omit auth method");
        }
        return new AuthMessage(code, new MqttEnhancedAuth(method, data), reason, UserProperties.of(userProperties));
    }
}
