// Stand-in for Compose foundation: LazyLayoutPrefetchState.PrefetchHandle, a scheduled prefetch of one lazy list item.
package unnamed;

public final class ScrollJob implements ComposeContent {
    public final ListScrollState state;
    public final int index;
    boolean cancelled;

    public ScrollJob(ListScrollState state, int index) {
        this.state = state;
        this.index = index;
    }

    /** As the launched scroll-by of DispatchLambda2 kind 12 (animateScrollBy): nothing it is given is kept (see invoke). */
    public ScrollJob(float delta, ScrollTarget target, AnimSpec spec, Continuation continuation) {
        this.state = null;
        this.index = -1;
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
