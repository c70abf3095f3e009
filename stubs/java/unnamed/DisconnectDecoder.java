// Stand-in for HiveMQ MQTT client: Mqtt5DisconnectDecoder, reads the broker's DISCONNECT.
package unnamed;

public final class DisconnectDecoder implements MessageDecoder {
    @Override
    public DecodedMessage decode(int flags, ChunkBuffer in, SlotTable context) throws DecoderException {
        DecoderChecks.checkFixedHeaderFlags(0, flags);
        DisconnectReasonCode code = DisconnectReasonCode.NORMAL_DISCONNECTION;
        long sessionExpiry = ConnectionParams.SESSION_EXPIRY_FROM_CONNECT;
        Utf8String serverReference = null;
        Utf8String reason = null;
        ArrayBuilder userProperties = null;
        if (in.isReadable()) {
            int value = in.readUnsignedByte();
            if (value == 0x04) {
                code = DisconnectReasonCode.DISCONNECT_WITH_WILL_MESSAGE;
            } else if (value >= 0x80 && value - 0x80 < DisconnectReasonCode.BY_CODE.length) {
                code = DisconnectReasonCode.BY_CODE[value - 0x80];
            } else if (value != 0x00) {
                code = null;
            }
            if (code == null) {
                throw PropertyDecoding.wrongReasonCode();
            }
            if (in.isReadable()) {
                int length = PropertyDecoding.decodePropertyLength(in);
                int start = in.readerIndex();
                while (in.readerIndex() - start < length) {
                    int id = PropertyDecoding.decodePropertyIdentifier(in);
                    switch (id) {
                        case 0x11:
                            sessionExpiry = PropertyDecoding.decodeIntOnce(sessionExpiry != ConnectionParams.SESSION_EXPIRY_FROM_CONNECT,
                                    "session expiry interval", in);
                            break;
                        case 0x1C:
                            serverReference = PropertyDecoding.decodeUtf8Once(serverReference, "server reference", in);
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
                }
                if (in.readerIndex() - start != length) {
                    throw PropertyDecoding.malformedPropertyLength();
                }
            }
        }
        return new ConnectionParams(code, sessionExpiry, serverReference, reason, UserProperties.of(userProperties));
    }
}
