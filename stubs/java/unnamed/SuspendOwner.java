// Stand-in for an unclear library: the suspending run that SuspendContinuation is the frame of.
package unnamed;

public class SuspendOwner {
    public Object run(Continuation continuation) {
        throw new UnsupportedOperationException("other");
    }
}
