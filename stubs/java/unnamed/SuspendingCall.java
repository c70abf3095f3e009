// Stand-in for Compose runtime: the suspending call (withFrameNanos-like, a block per frame) that ContinuationState is the frame of.
package unnamed;

public class SuspendingCall {
    public Object call(Object block, Continuation continuation) {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
