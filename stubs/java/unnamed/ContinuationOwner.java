// Stand-in for an unclear library: the suspending run(long, ...) that ScopedContinuation is the frame of.
package unnamed;

public class ContinuationOwner {
    public Object run(long time, Object argument, Continuation continuation) {
        throw new UnsupportedOperationException("other");
    }
}
