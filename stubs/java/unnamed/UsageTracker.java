// Stand-in for Netty: the allocator-wide usage figures a chunk reports to.
package unnamed;

public final class UsageTracker {
    public final UsageStats stats = new UsageStats();
}
