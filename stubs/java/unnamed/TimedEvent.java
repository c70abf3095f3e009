// Stand-in for Compose runtime: ReadonlySnapshot, a snapshot with its invalid ids and read observer.
package unnamed;

public final class TimedEvent extends Snapshot {
    public final Payload invalid;
    public final Invokable readObserver;

    public TimedEvent(long id, Payload invalid, Invokable readObserver) {
        super(id);
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
