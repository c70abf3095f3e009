// Stand-in for HiveMQ MQTT client: the subscribe builder's result view, checked to be the client's own type.
package unnamed;

public final class SubscribeWrapper {
    public final SubscribeRequest request;

    public SubscribeWrapper(SubscribeRequest request) {
        this.request = request;
    }
}
