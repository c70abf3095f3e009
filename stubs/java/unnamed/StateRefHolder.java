// Stand-in for kotlinx.coroutines: StateFlowImpl (MutableStateFlow), a value that collectors follow until they are cancelled.
package unnamed;

import java.util.ArrayList;

public final class StateRefHolder implements ValueStream {
    private Object value;
    private final ArrayList<HelperState> slots = new ArrayList<>();

    public StateRefHolder(Object initial) {
        this.value = initial;
    }

    @Override
    public synchronized Object getValue() {
        return value;
    }

    /** Sets the value; with a non-null expected only if the value equals it (updateState). */
    public boolean set(Object expected, Object update) {
        return updateState(expected != null, expected, update);
    }

    public boolean compareAndSet(Object expect, Object update) {
        return updateState(true, expect, update);
    }

    private boolean updateState(boolean check, Object expected, Object update) {
        HelperState[] wake;
        synchronized (this) {
            if (check && !Objects2.areEqual(value, expected)) {
                return false;
            }
            if (Objects2.areEqual(value, update)) {
                return true;
            }
            value = update;
            wake = slots.toArray(new HelperState[0]);
        }
        for (HelperState slot : wake) {
            slot.makePending();
        }
        return true;
    }

    /**
     * collect: emits the current value and each later distinct one to collector; never returns, ends
     * only by cancellation. A null collector resumes the frame in continuation.
     */
    @Override
    public Object produce(SuspendAction collector, Continuation continuation) {
        SuspendingBlockContinuation frame;
        if (continuation instanceof SuspendingBlockContinuation && (((SuspendingBlockContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingBlockContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingBlockContinuation(this, continuation);
        }
        try {
            if (frame.label == 0) {
                ResultUtil.throwOnFailure(frame.result);
                frame.block = collector;
                frame.helper = new HelperState();
                frame.owner = (Job) frame.getContext().get(JobKey.KEY);
                // Once the slot is added, this stub never calls onSubscription. kotlinx.coroutines
                // does: it calls onSubscription on a SubscribedFlowCollector once its slot is
                // allocated.
                synchronized (this) {
                    slots.add(frame.helper);
                }
            } else {
                ResultUtil.throwOnFailure(frame.result);
            }
            while (true) {
                if (frame.label != 1) {
                    Object newState = getValue();
                    if (frame.owner != null && !frame.owner.isActive()) {
                        throw frame.owner.getCancellationException();
                    }
                    if (frame.label == 0 || !Objects2.areEqual(frame.savedA, newState)) {
                        frame.savedA = newState;
                        frame.label = 1;
                        if (frame.block.emit(newState, frame) == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                            return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
                        }
                    }
                }
                if (!frame.helper.takePending()) {
                    frame.label = 2;
                    if (frame.helper.awaitPending(frame) == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                        return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
                    }
                }
                frame.label = 2;
            }
        } catch (Throwable e) {
            synchronized (this) {
                slots.remove(frame.helper);
            }
            throw e;
        }
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + getValue() + ")";
    }
}
