// Stand-in for RxJava: SingleObserveOn, delivers a Single's outcome on a scheduler.
package unnamed;

public final class ConnectObservable extends StateFactory {
    public final StateFactory source;
    public final Scheduler scheduler;
    public final byte kind;

    public ConnectObservable(StateFactory source, Scheduler scheduler, byte kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SinkSubscriber observer) {
        source.subscribe(new SinkObserver(observer, scheduler));
    }
}
