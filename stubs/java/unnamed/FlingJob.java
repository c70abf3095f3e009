// Stand-in for Compose foundation: the block DefaultFlingBehavior runs: scrolls frame by frame along a decay until it stops or the scrollable stops consuming.
package unnamed;

import android.view.Choreographer;

public final class FlingJob extends SuspendLambda implements ComposeContent {
    public final float velocity;
    public final DefaultFlingBehavior owner;
    public final ScrollScopeHandle scrollScope;
    /** The velocity at the next frame (px/s); label 1 once the first frame is awaited. */
    private float v;
    private int label;

    public FlingJob(float velocity, DefaultFlingBehavior owner, ScrollScopeHandle scrollScope, Continuation completion) {
        super(2, completion);
        this.velocity = velocity;
        this.owner = owner;
        this.scrollScope = scrollScope;
    }

    /** The fling's next frame, 16 ms on (a frame at 60 Hz, as the looping animation steps), resumes this frame. */
    private Object awaitFrame() {
        Choreographer.getInstance().postFrameCallbackDelayed(time -> completeWith(Unit.INSTANCE), 16L);
        return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlingJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Continuation<?> completion, Object receiver) {
        return new FlingJob(velocity, owner, scrollScope, completion);
    }

    /** A frame at a time: one 16 ms decay step scrolled per frame until it stops; returns the velocity left when the scrollable stopped consuming. Cancelled (a press), it ends at the next frame. */
    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(StateMarkers.cancelledResult(getContext(), result));
        if (label == 0) {
            label = 1;
            v = velocity;
            return Math.abs(v) <= 1.0F ? v : Math.abs(v) <= DecaySpec.THRESHOLD ? 0.0F : awaitFrame();
        }
        float next = owner.decay.velocityAt(v, 16L);
        float delta = (v + next) / 2.0F * 0.016F;
        float consumed = scrollScope.scrollBy(delta);
        v = next;
        if (Math.abs(delta - consumed) > 0.5F) {
            return v;
        }
        return Math.abs(v) <= DecaySpec.THRESHOLD ? 0.0F : awaitFrame();
    }
}
