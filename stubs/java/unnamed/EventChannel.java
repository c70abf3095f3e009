// Stand-in for kotlinx.coroutines: BufferedChannel (Channel), a queue between coroutines; capacity 0 is a rendezvous.
package unnamed;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;

public final class EventChannel {
    /** post's result when the value could not be taken without suspending. */
    public static final FailureHolder FAILED = new FailureHolder(null);

    private final int capacity;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<CancellableContinuation> receivers = new ArrayDeque<>();
    /** Suspended senders: {value, continuation}. */
    private final ArrayDeque<Object[]> senders = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    public EventChannel(int capacity) {
        this.capacity = capacity;
    }

    /** trySend: Unit if a receiver or the buffer took value, FAILED if not, a FailureHolder of the close cause if closed. */
    public Object post(Object value) {
        Object result;
        synchronized (this) {
            result = offer(value);
        }
        return handOver(result);
    }

    /** Sends value, suspending while no receiver or buffer space takes it. */
    public Object send(Object value, Continuation continuation) {
        Object result;
        CancellableContinuation cont = null;
        synchronized (this) {
            result = offer(value);
            if (result == FAILED) {
                cont = new CancellableContinuation(continuation);
                senders.addLast(new Object[]{value, cont});
            }
        }
        if (cont != null) {
            cont.initCancellability();
            return cont.getResult();
        }
        if (handOver(result) != Unit.INSTANCE) {
            throw ResultUtil.<RuntimeException>sneakyThrow(closedException(closeCause, true));
        }
        return Unit.INSTANCE;
    }

    /** Under the lock: gives value to a waiting receiver (returned, to resume after the lock) or the buffer (Unit). */
    private Object offer(Object value) {
        if (closed) {
            return new FailureHolder(closeCause);
        }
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

    /** Takes the next value, suspending until there is one; fails once the channel is closed and empty. */
    public Object receive(Continuation continuation) {
        Object[] entry;
        Object value;
        CancellableContinuation cont = null;
        synchronized (this) {
            entry = takeSender();
            if (!buffer.isEmpty()) {
                value = buffer.pollFirst();
                if (entry != null) {
                    buffer.addLast(entry[0]);
                }
            } else if (entry != null) {
                value = entry[0];
            } else if (closed) {
                throw ResultUtil.<RuntimeException>sneakyThrow(closedException(closeCause, false));
            } else {
                value = null;
                cont = new CancellableContinuation(continuation);
                receivers.addLast(cont);
            }
        }
        if (cont != null) {
            cont.initCancellability();
            return cont.getResult();
        }
        if (entry != null) {
            ((CancellableContinuation) entry[1]).completeResume();
        }
        return value;
    }

    /** The first suspended sender that is still waiting, its resume taken; null if none. */
    private Object[] takeSender() {
        Object[] entry;
        while ((entry = senders.pollFirst()) != null) {
            if (((CancellableContinuation) entry[1]).tryResume(Unit.INSTANCE)) {
                return entry;
            }
        }
        return null;
    }

    /** Closes the channel: values already sent can still be received, then receivers fail. */
    public boolean close(Throwable cause) {
        CancellableContinuation[] waiting;
        Object[][] blocked;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            waiting = receivers.toArray(new CancellableContinuation[0]);
            receivers.clear();
            blocked = senders.toArray(new Object[0][]);
            senders.clear();
        }
        for (CancellableContinuation receiver : waiting) {
            receiver.resume(new CompletedWrapper(closedException(cause, false)));
        }
        for (Object[] sender : blocked) {
            ((CancellableContinuation) sender[1]).resume(new CompletedWrapper(closedException(cause, true)));
        }
        return true;
    }

    private static Throwable closedException(Throwable cause, boolean send) {
        if (cause != null) {
            return cause;
        }
        return send ? new IllegalStateException("Channel was closed") : new NoSuchElementException("Channel was closed");
    }
}
