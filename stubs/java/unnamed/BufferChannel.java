// Stand-in for kotlinx.coroutines: SharedFlowImpl (MutableSharedFlow), a hot flow that hands each emitted value to every collector (replay cache, buffer without limit).
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class BufferChannel implements FlowProducer {
    /** Stands for a null value in the queues. */
    private static final Object NULL = new Object();

    private final int replay;
    private final ArrayDeque<Object> replayCache = new ArrayDeque<>();
    private final ArrayList<Subscriber> subscribers = new ArrayList<>();

    public BufferChannel(int replay) {
        this.replay = replay;
    }

    /** Emits value to the current collectors; with no limit on buffers it always succeeds. */
    public boolean tryEmit(Object value) {
        value = value == null ? NULL : value;
        ArrayList<CancellableContinuation> wake = new ArrayList<>();
        synchronized (this) {
            if (replay > 0) {
                if (replayCache.size() == replay) {
                    replayCache.removeFirst();
                }
                replayCache.addLast(value);
            }
            for (Subscriber subscriber : subscribers) {
                subscriber.queue.addLast(value);
                if (subscriber.waiter != null) {
                    wake.add(subscriber.waiter);
                    subscriber.waiter = null;
                }
            }
        }
        for (CancellableContinuation cont : wake) {
            cont.resume(Unit.INSTANCE);
        }
        // This is always true; MutableSharedFlow does so only with an unlimited extra buffer,
        // while with no extra buffer and SUSPEND it returns false once a slow collector leaves the
        // replay slots full.
        return true;
    }

    /** collect: the replay cache, then every value emitted later; never returns, ends only by cancellation. */
    @Override
    public Object produce(SuspendAction collector, Continuation continuation) {
        Frame frame;
        if (continuation instanceof Frame && ((Frame) continuation).owner == this && ((Frame) continuation).label < 0) {
            frame = (Frame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new Frame(this, continuation);
            frame.collector = collector;
            frame.subscriber = new Subscriber();
            synchronized (this) {
                frame.subscriber.queue.addAll(replayCache);
                subscribers.add(frame.subscriber);
            }
        }
        try {
            ResultUtil.throwOnFailure(frame.result);
            while (true) {
                Object item;
                CancellableContinuation cont = null;
                synchronized (this) {
                    item = frame.subscriber.queue.pollFirst();
                    if (item == null) {
                        cont = new CancellableContinuation(frame);
                        frame.subscriber.waiter = cont;
                    }
                }
                frame.label = 1;
                Object outcome;
                if (cont != null) {
                    cont.initCancellability();
                    outcome = cont.getResult();
                } else {
                    // Queued values are handed on without checking that the collecting coroutine
                    // is still active; SharedFlowImpl.collect checks its job before each value.
                    outcome = frame.collector.emit(item == NULL ? null : item, frame);
                }
                if (outcome == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            }
        } catch (Throwable e) {
            synchronized (this) {
                subscribers.remove(frame.subscriber);
            }
            throw e;
        }
    }

    private static final class Subscriber {
        final ArrayDeque<Object> queue = new ArrayDeque<>();
        CancellableContinuation waiter;
    }

    private static final class Frame extends BaseContinuation {
        final BufferChannel owner;
        SuspendAction collector;
        Subscriber subscriber;
        Object result;
        int label;

        Frame(BufferChannel owner, Continuation completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            owner.produce(null, this);
            return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        }
    }
}
