// Stand-in for HiveMQ MQTT client: MqttConnAckFlow, one connect attempt's outcome for the connect observer, reported once.
package unnamed;

public final class ConnectFlow {
    /** Null for a reconnect after the first connect finished. */
    public final SinkSubscriber observer;
    public final DisposableFlag disposable;
    public final int attempts;
    /** This attempt has reported (success or failure); later reports are dropped. */
    public volatile boolean done;
    /** The observer has been told of a success. */
    public volatile boolean reported;

    public ConnectFlow(SinkSubscriber observer) {
        this.observer = observer;
        this.disposable = new DisposableFlag();
        this.attempts = 0;
    }

    /** The flow of a reconnect: it keeps the observer until a connection has been reported to it. */
    public ConnectFlow(ConnectFlow previous, int attempts) {
        this.observer = previous != null && !previous.reported ? previous.observer : null;
        this.disposable = previous != null ? previous.disposable : new DisposableFlag();
        this.attempts = attempts;
    }

    public void onSuccess(ConnAckMessage connAck) {
        if (done) {
            return;
        }
        done = true;
        if (observer != null && !disposable.disposed) {
            reported = true;
            observer.onNext(connAck);
        }
    }
}
