// Stand-in for HiveMQ MQTT client: Mqtt5AuthEncoder, AUTH with the authentication method and data.
package unnamed;

public final class AuthEncoder extends ReasonMessageEncoder {
    public AuthEncoder() {
        super((byte) 0);
    }

    @Override
    public void encodeProperties(KeyedPacket packet, ChunkBuffer output) {
        MqttEnhancedAuth auth = ((AuthMessage) packet).auth;
        output.writeByte(0x15);
        auth.method.encode(output);
        if (auth.data != null) {
            output.writeByte(0x16);
            output.writeShort(auth.data.remaining());
            output.writeBytes(auth.data.duplicate());
        }
    }

    @Override
    public int encodedPropertyLength(KeyedPacket packet) {
        MqttEnhancedAuth auth = ((AuthMessage) packet).auth;
        return 1 + auth.method.encodedByteLength() + (auth.data == null ? 0 : 3 + auth.data.remaining());
    }
}
