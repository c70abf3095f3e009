// Stand-in for Compose foundation: the block DefaultFlingBehavior runs: scrolls frame by frame along a decay until it stops or the scrollable stops consuming.
package unnamed;

public final class FlingJob extends SuspendLambda implements ComposeContent {
    public final float velocity;
    public final DefaultFlingBehavior owner;
    public final ScrollScopeHandle scrollScope;

    public FlingJob(float velocity, DefaultFlingBehavior owner, ScrollScopeHandle scrollScope, Continuation completion) {
        super(2, completion);
        this.velocity = velocity;
        this.owner = owner;
        this.scrollScope = scrollScope;
    }

    /** Runs the fling's frames at once (16 ms each); returns the velocity left when the scrollable stopped consuming. */
    public static float fling(ScrollScopeHandle scope, float velocity, DecaySpec decay) {
        if (Math.abs(velocity) <= 1.0F) {
            return velocity;
        }
        float v = velocity;
        while (Math.abs(v) > DecaySpec.THRESHOLD) {
            float next = decay.velocityAt(v, 16L);
            float delta = (v + next) / 2.0F * 0.016F;
            float consumed = scope.scrollBy(delta);
            v = next;
            if (Math.abs(delta - consumed) > 0.5F) {
                return v;
            }
        }
        return 0.0F;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlingJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Continuation<?> completion, Object receiver) {
        return new FlingJob(velocity, owner, scrollScope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        return fling(scrollScope, velocity, owner.decay);
    }
}
