// Stand-in for HiveMQ MQTT client: MqttAuth, an AUTH packet of enhanced authentication.
package unnamed;

public final class AuthMessage extends KeyedPacket implements DecodedMessage {
    public final MqttEnhancedAuth auth;

    public AuthMessage(PacketKey reasonCode, MqttEnhancedAuth auth, Utf8String reason, UserProperties userProperties) {
        super(reasonCode, reason, userProperties);
        this.auth = auth;
    }

    @Override
    public MessageType packetType() {
        return MessageType.AUTH;
    }
}
