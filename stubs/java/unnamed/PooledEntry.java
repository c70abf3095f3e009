// Stand-in for Netty: Recycler.LocalPool, one thread's recycled objects.
package unnamed;

public final class PooledEntry {
    public RecycleQueue queue;
    /** The handle being handed out, if any. */
    public Object handle;
    public final int ratioInterval;
    private int ratioCounter;

    public PooledEntry(int initialSize, int maxSize, int ratioInterval) {
        this.queue = new RecycleQueue(Math.max(initialSize, maxSize));
        this.ratioInterval = ratioInterval;
    }

    /** Keeps the object unless the ratio drops it; true when kept. */
    public boolean recycle(Object object) {
        RecycleQueue current = queue;
        if (current == null) {
            return false;
        }
        if (ratioInterval > 0 && ++ratioCounter % ratioInterval != 0) {
            return false;
        }
        return current.offer(object);
    }
}
