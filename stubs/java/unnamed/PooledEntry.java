// Stand-in for Netty: Recycler.LocalPool, one thread's recycled objects.
package unnamed;

public final class PooledEntry {
    public RecycleQueue queue;
    /** The handle being handed out, if any. */
    public Object handle;
    public final int ratioInterval;

    public PooledEntry(int initialSize, int maxSize, int ratioInterval) {
        this.queue = new RecycleQueue(Math.max(initialSize, maxSize));
        this.ratioInterval = ratioInterval;
    }
}
