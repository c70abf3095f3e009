// Stand-in for kotlinx.coroutines: the COMPLETING_ALREADY marker, resumeCancellableWith and the arity check of a started block.
package unnamed;

import java.util.concurrent.CancellationException;

public final class StateMarkers {
    /** Returned by JobSupport.tryComplete when the job completes later (children still run) or already completes. */
    public static final Object COMPLETING_ALREADY = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_ALREADY";
        }
    };

    private StateMarkers() {
    }

    /**
     * Resumes through the dispatcher; if the context's job is cancelled by the time the frame runs, it
     * resumes with the cancellation instead of the value.
     */
    public static void resumeCancellable(Continuation continuation, Object value) {
        if (continuation instanceof CoroutineDispatcher.Dispatched) {
            ((CoroutineDispatcher.Dispatched) continuation).resume(value, true);
        } else {
            continuation.completeWith(cancelledResult(continuation.getContext(), value));
        }
    }

    static Object cancelledResult(CoroutineContext context, Object value) {
        Job job = (Job) context.get(JobKey.KEY);
        if (job != null && !job.isActive() && !(value instanceof CompletedWrapper)) {
            CancellationException cause = job.getCancellationException();
            return new CompletedWrapper(cause);
        }
        return value;
    }

    /** Throws ClassCastException when block is a function object of another arity. */
    public static void checkArity(int arity, Object block) {
        if (block instanceof Keyed && ((Keyed) block).getTag() != arity) {
            throw new ClassCastException(block.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
