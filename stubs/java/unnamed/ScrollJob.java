// Stand-in for Compose foundation: LazyLayoutPrefetchState.PrefetchHandle, a scheduled prefetch of one lazy list item.
package unnamed;

public final class ScrollJob implements ComposeContent {
    public final ListScrollState state;
    public final int index;
    boolean cancelled;
    /** As the launched scroll-by of DispatchLambda2 kind 12 (animateScrollBy): the delta, its target and spec. */
    public final float delta;
    public final ScrollTarget target;
    public final AnimSpec spec;

    public ScrollJob(ListScrollState state, int index) {
        this.state = state;
        this.index = index;
        this.delta = 0.0F;
        this.target = null;
        this.spec = null;
    }

    public ScrollJob(float delta, ScrollTarget target, AnimSpec spec, Continuation continuation) {
        this.state = null;
        this.index = -1;
        this.delta = delta;
        this.target = target;
        this.spec = spec;
    }

    /**
     * The launched scroll-by body (scope, continuation): the target in this tree is a group's collapse
     * or expand (ScrollTarget), which holds no scroll position, so the job has nothing to move and completes.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }

    /** Drops the prefetch: the item is not composed ahead any more. */
    public void cancel() {
        cancelled = true;
        state.prefetches.remove(this);
    }

    /** markAsUrgent: the item is composed at once rather than at the next measure. */
    public void finish() {
        if (!cancelled) {
            state.prefetchNow(this);
        }
    }
}
