// Stand-in for RxJava/HiveMQ: a disposable that only records that it was disposed (MqttConnAckFlow's disposable).
package unnamed;

public final class DisposableFlag implements TaskHandle {
    public volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
    }
}
