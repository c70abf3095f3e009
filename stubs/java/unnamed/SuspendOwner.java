// Stand-in for an unclear library: the suspending run that SuspendContinuation is the frame of.
package unnamed;

public class SuspendOwner {
    /** Yields to the context's dispatcher once, then completes with Unit (its frame resumed carries the value). */
    public Object run(Continuation continuation) {
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            SuspendContinuation frame = (SuspendContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
            return frame.result;
        }
        return Producers.yieldTo(new SuspendContinuation(this, (BaseContinuation) continuation), Unit.INSTANCE);
    }
}
