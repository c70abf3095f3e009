// Stand-in for HiveMQ MQTT client: Mqtt5ConnectEncoder, writes CONNECT (protocol MQTT 5, flags, keep alive, properties, client id, user name, password).
package unnamed;

public final class ConnectEncoder extends MessageEncoder {
    private static final byte[] PROTOCOL_NAME = {0, 4, 'M', 'Q', 'T', 'T'};
    public static final int PROTOCOL_VERSION = 5;

    /** Encodes a will message; the app sets none. */
    public final PublishPacketCodec publishEncoder;

    public ConnectEncoder(PublishPacketCodec publishEncoder) {
        super((byte) 0);
        this.publishEncoder = publishEncoder;
    }

    private static int propertyLength(AuthHolder connect) {
        Handlers limits = connect.restrictions;
        int length = 0;
        length += connect.sessionExpiryInterval != 0 ? 5 : 0;
        length += limits.receiveMaximum != 65535 ? 3 : 0;
        length += limits.maximumPacketSize != Handlers.DEFAULT_MAXIMUM_PACKET_SIZE ? 5 : 0;
        length += limits.topicAliasMaximum != 0 ? 3 : 0;
        length += limits.requestResponseInformation ? 2 : 0;
        length += !limits.requestProblemInformation ? 2 : 0;
        return length + connect.userProperties.encodedSize();
    }

    @Override
    public ChunkBuffer encode(Object message, EncoderContext context) {
        StatefulConnect stateful = (StatefulConnect) message;
        AuthHolder connect = (AuthHolder) stateful.message;
        SimpleAuth auth = connect.transport;
        int propertyLength = propertyLength(connect);
        int remaining = PROTOCOL_NAME.length + 1 + 1 + 2 + PropertyCodec.encodedBlockLength(propertyLength)
                + stateful.clientId.encodedByteLength();
        // Unlike HiveMQ's encoder, this never sets the will flag, QoS or retain bits and never
        // writes a will or the enhanced auth method and data properties. The publish encoder is
        // not used.
        int flags = connect.cleanStart ? 0x02 : 0;
        if (auth != null && auth.username != null) {
            flags |= 0x80;
            remaining += auth.username.encodedByteLength();
        }
        if (auth != null && auth.password != null) {
            flags |= 0x40;
            remaining += 2 + auth.password.remaining();
        }
        ChunkBuffer out = context.buffer(PropertyCodec.encodedPacketLength(remaining));
        out.writeByte(MessageType.CONNECT.getCode() << 4);
        VariableIntCodec.writeVariableInt(out, remaining);
        out.writeBytes(PROTOCOL_NAME);
        out.writeByte(PROTOCOL_VERSION);
        out.writeByte(flags);
        out.writeShort(connect.keepAlive);

        Handlers limits = connect.restrictions;
        VariableIntCodec.writeVariableInt(out, propertyLength);
        PropertyCodec.writeLongProperty(0x11, connect.sessionExpiryInterval, 0, out);
        PropertyCodec.writeShortProperty(0x21, limits.receiveMaximum, 65535, out);
        PropertyCodec.writeLongProperty(0x27, limits.maximumPacketSize, Handlers.DEFAULT_MAXIMUM_PACKET_SIZE, out);
        PropertyCodec.writeShortProperty(0x22, limits.topicAliasMaximum, 0, out);
        PropertyCodec.writeBooleanProperty(0x19, limits.requestResponseInformation, false, out);
        PropertyCodec.writeBooleanProperty(0x17, limits.requestProblemInformation, true, out);
        connect.userProperties.writeTo(out);

        stateful.clientId.encode(out);
        if ((flags & 0x80) != 0) {
            auth.username.encode(out);
        }
        if ((flags & 0x40) != 0) {
            out.writeShort(auth.password.remaining());
            out.writeBytes(auth.password.duplicate());
        }
        return out;
    }
}
