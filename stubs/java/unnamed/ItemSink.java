// Stand-in for Compose foundation: NestedPrefetchScope, into which a lazy list's prefetch strategy schedules items of a nested list.
package unnamed;

public class ItemSink {
    /** nestedPrefetchItemCount: how many items to prefetch, -1 for the strategy's default. */
    public final int span;
    public final DrawTarget scope;

    public ItemSink(DrawTarget scope, int span) {
        this.scope = scope;
        this.span = span;
    }

    /** schedulePrefetch(index). */
    public void place(int index) {
        scope.animateScrollTo(index, null);
    }
}
