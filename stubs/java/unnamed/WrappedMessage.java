// Stand-in for HiveMQ MQTT client: MqttStatefulMessage, a packet with the state the connection adds (packet id, client id, ...).
package unnamed;

public abstract class WrappedMessage implements DecodedMessage {
    public final BaseMessage message;

    protected WrappedMessage(BaseMessage message) {
        this.message = message;
    }

    @Override
    public MessageType packetType() {
        return ((Packet) message).packetType();
    }
}
