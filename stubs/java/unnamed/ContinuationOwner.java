// Stand-in for an unclear library: the suspending run(long, ...) that ScopedContinuation is the frame of; nothing here builds an owner, so run is never called.
package unnamed;

public class ContinuationOwner {
    /** Suspends for time milliseconds, then completes with argument: here, completes with argument. */
    public Object run(long time, Object argument, Continuation continuation) {
        return argument;
    }
}
