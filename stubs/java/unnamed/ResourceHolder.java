// Stand-in for Netty: AdaptivePoolingAllocator's ChunkController with its magazine, the chunk source of one stripe.
package unnamed;

/** Makes chunks over memory from the group's RendererFactory, or takes one back from the reuse queue. */
public final class ResourceHolder {
    public final StripedPool pool;
    public final ResourceManager manager;
    /** Chunks are BuddyChunks (sized segments) rather than bump-allocated ones. */
    public final boolean buddy;

    public ResourceHolder(StripedPool pool, ResourceManager manager, boolean buddy) {
        this.pool = pool;
        this.manager = manager;
        this.buddy = buddy;
    }

    /** A chunk with at least minSize bytes left. */
    public RefCountedResource newChunk(int minSize) {
        RefCountedResource reused = manager.queue.poll();
        if (reused != null && reused.remaining() >= minSize) {
            reused.holder = this;
            return reused;
        }
        if (reused != null) {
            reused.dispose();
        }
        int size = Math.max(PoolConfig2.chunkSize, Integer.highestOneBit(Math.max(minSize, 1) - 1) << 1);
        ByteBufBase memory = pool.factory.create(size, size);
        RefCountedResource chunk = buddy ? new BuddyChunk(memory, this) : new RefCountedResource(memory, this);
        ((ValueCounter) manager.tracker.stats.allocated).add(size);
        return chunk;
    }
}
