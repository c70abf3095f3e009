// Stand-in for Netty: AdaptivePoolingAllocator's limits (how far a shared MagazineGroup may grow).
package unnamed;

public final class PoolConfig2 {
    /** At most this many stripes (twice the processors, a power of two). */
    public static final int maxStripes = Integer.highestOneBit(Math.max(1, Runtime.getRuntime().availableProcessors()) * 2);
    /** The size of a new chunk. */
    public static final int chunkSize = 128 * 1024;

    private PoolConfig2() {
    }
}
