// Stand-in for HiveMQ MQTT client: MqttGlobalIncomingPublishFlowable, every PUBLISH the client receives (filter ALL).
package unnamed;

public final class Source extends FlowBase {
    public final ConnectionState clientConfig;

    public Source(ConnectionState clientConfig) {
        this.clientConfig = clientConfig;
    }

    @Override
    public void onSubscribe(ObserverCallback subscriber) {
        Subscription subscription = new Subscription() {
            @Override
            public void request(long count) {
                // Incoming messages are not held back: the broker's flow control bounds them.
            }

            @Override
            public void cancel() {
                clientConfig.globalPublishSubscribers.remove(subscriber);
            }
        };
        subscriber.onSubscribe(subscription);
        clientConfig.globalPublishSubscribers.add(subscriber);
    }
}
