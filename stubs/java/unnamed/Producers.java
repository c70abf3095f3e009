// Stand-in for an unclear library: the suspending produce that ProducerContinuation is the frame of.
package unnamed;

public final class Producers {
    private Producers() {
    }

    /**
     * Yields: lets the context's dispatcher run what waits, then completes with first. The frame
     * (ProducerContinuation) is resumed with first through its dispatcher; its resumed call completes with that value.
     */
    public static Object produce(Object first, Object second, Continuation continuation) {
        if (continuation instanceof ProducerContinuation && (((ProducerContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            ProducerContinuation frame = (ProducerContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
            return frame.result;
        }
        return yieldTo(new ProducerContinuation(continuation), first);
    }

    /**
     * The yield of the three frames above (Producers.produce, SuspendOwner.run, TypefaceHolder.resume): value at once when
     * frame's context has no dispatcher, else the dispatcher later completes frame with value and this suspends.
     */
    public static Object yieldTo(Continuation frame, Object value) {
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) frame.getContext().get(CoroutineDispatcher.KEY);
        if (dispatcher == null) {
            return value;
        }
        dispatcher.dispatch(frame.getContext(), () -> frame.completeWith(value));
        return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
    }
}
