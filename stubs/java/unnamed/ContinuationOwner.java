// Stand-in for an unclear library: the suspending run(long, ...) that ScopedContinuation is the frame of.
package unnamed;

public class ContinuationOwner {
    /**
     * Suspends for time milliseconds on the context's dispatcher clock, then completes with argument. The frame
     * (ScopedContinuation) is resumed with argument after the wait, and its resumed call completes with that value.
     */
    public Object run(long time, Object argument, Continuation continuation) {
        if (continuation instanceof ScopedContinuation && (((ScopedContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            ScopedContinuation frame = (ScopedContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
            return frame.result;
        }
        ScopedContinuation frame = new ScopedContinuation(this, (BaseContinuation) continuation);
        Object waited = Coroutines.delay(time, new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return frame.getContext();
            }

            @Override
            public void completeWith(Object result) {
                frame.completeWith(result instanceof CompletedWrapper ? result : argument);
            }
        });
        return waited == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? waited : argument;
    }
}
