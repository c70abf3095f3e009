// Stand-in for kotlinx.coroutines: BufferedChannel (Channel), a queue between coroutines; capacity 0 is a rendezvous.
package unnamed;

import java.util.ArrayDeque;

public final class EventChannel {
    /** post's result when the value could not be taken without suspending. */
    public static final FailureHolder FAILED = new FailureHolder(null);

    private final int capacity;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<CancellableContinuation> receivers = new ArrayDeque<>();

    public EventChannel(int capacity) {
        this.capacity = capacity;
    }

    /** trySend: Unit if a receiver or the buffer took value, FAILED if not. */
    public Object post(Object value) {
        Object result;
        synchronized (this) {
            result = offer(value);
        }
        return handOver(result);
    }

    /** Under the lock: gives value to a waiting receiver (returned, to resume after the lock) or the buffer (Unit). */
    private Object offer(Object value) {
        CancellableContinuation receiver;
        while ((receiver = receivers.pollFirst()) != null) {
            if (receiver.tryResume(value)) {
                return receiver;
            }
        }
        if (buffer.size() >= capacity) {
            return FAILED;
        }
        buffer.addLast(value);
        return Unit.INSTANCE;
    }

    private static Object handOver(Object result) {
        if (result instanceof CancellableContinuation) {
            ((CancellableContinuation) result).completeResume();
            return Unit.INSTANCE;
        }
        return result;
    }
}
