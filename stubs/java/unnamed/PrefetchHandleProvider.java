// Stand-in for Compose foundation: PrefetchHandleProvider, what a lazy layout's prefetch state uses to precompose items: their contents, the layout's subcompositions and the scheduler.
package unnamed;

public final class PrefetchHandleProvider {
    public final KeyMapper itemContentFactory;
    public final FieldHolder subcomposeLayoutState;
    public final PrefetchScheduler scheduler;

    public PrefetchHandleProvider(KeyMapper itemContentFactory, FieldHolder subcomposeLayoutState, PrefetchScheduler scheduler) {
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.scheduler = scheduler;
    }
}
