// Stand-in for Netty: Recycler's settings (per-thread pool size limits and the recycling ratio).
package unnamed;

public final class PoolConfig {
    public final int initialSize;
    public final int maxSize;
    /** Only every timeout-th recycled object is kept (Netty's ratio interval). */
    public final int timeout;

    public PoolConfig(int initialSize, int maxSize, int timeout) {
        this.initialSize = initialSize;
        this.maxSize = maxSize;
        this.timeout = timeout;
    }
}
