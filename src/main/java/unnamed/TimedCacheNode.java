/*
 * Time-stamped chained node holding a cached value with hit and miss counts.
 */
package unnamed;

public final class TimedCacheNode extends ChainedNode {
    public CacheValue value;
    public int hits;
    public int misses;

    public TimedCacheNode(long time, CacheValue value) {
        super(time);
        this.value = value;
    }

    @Override
    public final void link(ChainedNode node) {
        // Copies the value and both counters from the given node, which must be a TimedCacheNode,
        // while holding the shared Snapshots lock.
        synchronized (Snapshots.lock) {
            this.value = ((TimedCacheNode) node).value;
            this.hits = ((TimedCacheNode) node).hits;
            this.misses = ((TimedCacheNode) node).misses;
        }
    }

    @Override
    public final ChainedNode createNext(long time) {
        // The successor keeps the value but restarts both counters at zero.
        return new TimedCacheNode(time, this.value);
    }
}
