// Stand-in for Compose foundation: PrefetchHandleProvider, what a lazy layout's prefetch state uses to precompose items: their contents, the layout's subcompositions and the scheduler.
package unnamed;

public final class PrefetchHandleProvider {
    /** Nothing in this tree prefetches through the handles, so what they are made from is not kept. */
    public PrefetchHandleProvider(KeyMapper itemContentFactory, FieldHolder subcomposeLayoutState, PrefetchScheduler scheduler) {
    }
}
