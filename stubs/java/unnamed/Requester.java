// Stand-in for Compose foundation: LazyLayoutPrefetchState, the prefetch state a lazy layout is given (a key of its effects and modifier).
package unnamed;

public class Requester {
    /** The prefetch handles of the lazy layout using this state while its prefetch effect is active, else null. */
    public PrefetchHandleProvider binding;
}
