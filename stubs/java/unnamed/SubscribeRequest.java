// Stand-in for HiveMQ MQTT client: MqttSubscribe, the subscriptions of one SUBSCRIBE.
package unnamed;

public final class SubscribeRequest extends BaseMessage implements Packet {
    public final ImmutableList items;

    public SubscribeRequest(ImmutableList items) {
        super(UserProperties.DEFAULT);
        this.items = items;
    }

    @Override
    public MessageType packetType() {
        return MessageType.SUBSCRIBE;
    }

    @Override
    public String toString() {
        return "MqttSubscribe{subscriptions=" + items + "}";
    }
}
