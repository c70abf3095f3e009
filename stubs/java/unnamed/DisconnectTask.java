// Stand-in for HiveMQ MQTT client: the event-loop tasks of disconnect (kind 2: handler, DISCONNECT, flow) and subscribe (kind 3: handler, flow, SUBSCRIBE).
package unnamed;

public final class DisconnectTask implements Runnable {
    public final Object handler;
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisconnectTask(Object handler, Object first, Object second, byte kind) {
        this.handler = handler;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((ServiceStub) handler).disconnect((ConnectionParams) first, (ObserverWrapper) second);
        } else {
            ((SubscribeHandler) handler).subscribe((SubscribeRequest) second, (GuardedSubscriber) first);
        }
    }
}
