// Stand-in for HiveMQ MQTT client: MqttPingReq and MqttPingResp, the keep-alive packets without content.
package unnamed;

public final class PingMessage implements DecodedMessage {
    public static final PingMessage REQUEST = new PingMessage(MessageType.PINGREQ);
    public static final PingMessage RESPONSE = new PingMessage(MessageType.PINGRESP);

    public final MessageType type;

    private PingMessage(MessageType type) {
        this.type = type;
    }

    @Override
    public MessageType packetType() {
        return type;
    }

    @Override
    public String toString() {
        return "Mqtt" + type;
    }
}
