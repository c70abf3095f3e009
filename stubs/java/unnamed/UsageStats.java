// Stand-in for Netty: the allocator's memory counters.
package unnamed;

public final class UsageStats {
    /** Bytes held by live chunks. */
    public final ValueCounter allocated = new ConcurrentCounter();
}
