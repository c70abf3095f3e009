/*
 * Kind 0 wraps a Payload in a TimedEvent. Its id comes from Snapshots.nextId, read and incremented
 * under Snapshots.lock, so each call here takes its own id. Other kinds pass next the long divided
 * by 1,000,000, truncated, so 2,500,000 becomes 2.
 */
package unnamed;

public final class TimedSequencer implements Invokable {
    public final byte kind;
    public final Invokable next;

    public TimedSequencer(Invokable invokable, byte kind) {
        this.kind = kind;
        this.next = invokable;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Payload payload = (Payload) object;
                long id;
                synchronized (Snapshots.lock) {
                    id = Snapshots.nextId++;
                }
                Invokable invokable = this.next;
                return new TimedEvent(id, payload, invokable);
            }
            default: {
                long value = ((Number) object).longValue();
                return this.next.invoke(value / 1000000L);
            }
        }
    }
}
