// Stand-in for Compose runtime: the frame clock's withFrameNanos, a suspending call that runs a block on the next frame.
package unnamed;

import android.view.Choreographer;

public class SuspendingCall {
    /** withFrameNanos: suspends until the next Choreographer frame on the main thread, then returns onFrame(frameTimeNanos). */
    public Object call(Object onFrame, Continuation continuation) {
        ContinuationState frame;
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(this, continuation);
        }
        if (frame.label == 0) {
            frame.block = (Invokable) onFrame;
            frame.label = 1;
            Snapshots.postToMain(() -> Choreographer.getInstance().postFrameCallback(frame::completeWith));
            return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        }
        ResultUtil.throwOnFailure(frame.result);
        return frame.block.invoke(frame.result);
    }
}
