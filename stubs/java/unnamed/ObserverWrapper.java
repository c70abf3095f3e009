// Stand-in for HiveMQ MQTT client: MqttDisconnectCompletable's flow, tells the observer once that DISCONNECT was done.
package unnamed;

public final class ObserverWrapper implements TaskHandle {
    public final Observer observer;
    public volatile boolean disposed;
    private boolean done;

    public ObserverWrapper(Observer observer) {
        this.observer = observer;
    }

    public synchronized void onComplete() {
        if (!done && !disposed) {
            done = true;
            observer.onComplete();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
