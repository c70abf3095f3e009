// Stand-in for HiveMQ MQTT client: MqttStatefulSubscribe, SUBSCRIBE with its packet identifier.
package unnamed;

/**
 * Wraps a SUBSCRIBE request with its packet and subscription identifiers.
 */
public final class StatefulSubscribe extends WrappedMessage {
    public static final int NO_SUBSCRIPTION_IDENTIFIER = -1;

    public final int packetIdentifier;
    public final int subscriptionIdentifier;

    public StatefulSubscribe(SubscribeRequest subscribe, int packetIdentifier, int subscriptionIdentifier) {
        super(subscribe);
        this.packetIdentifier = packetIdentifier;
        this.subscriptionIdentifier = subscriptionIdentifier;
    }

    public SubscribeRequest subscribe() {
        return (SubscribeRequest) message;
    }
}
