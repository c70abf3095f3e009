// Stand-in for Netty: AdaptivePoolingAllocator's chunk controller and cache factories.
package unnamed;

public final class PoolStrategy {
    public final ResourceManager manager;
    public final boolean buddy;

    public PoolStrategy(ResourceManager manager, boolean buddy) {
        this.manager = manager;
        this.buddy = buddy;
    }

    /** A ring cache for a thread-owned group, a shared queue otherwise. */
    public PoolCleaner createCleaner(boolean owned) {
        return owned ? new CacheCleaner(8) : new PoolCleaner();
    }

    public ResourceHolder createHolder(StripedPool pool) {
        return new ResourceHolder(pool, manager, buddy);
    }
}
