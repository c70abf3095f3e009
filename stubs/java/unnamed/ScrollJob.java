// Stand-in for Compose foundation: LazyLayoutPrefetchState.PrefetchHandle, a scheduled prefetch of one lazy list item.
package unnamed;

public final class ScrollJob {
    public final ListScrollState state;
    public final int index;
    boolean cancelled;

    public ScrollJob(ListScrollState state, int index) {
        this.state = state;
        this.index = index;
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
