// Stand-in for Netty: AdaptivePoolingAllocator.Magazine, carves buffers out of its current chunk.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class Stripe {
    public final StripedPool pool;
    public final boolean shared;
    public final ResourceHolder holder;
    private final ReentrantLock lock = new ReentrantLock();
    private RefCountedResource current;
    private boolean closed;

    public Stripe(StripedPool pool, boolean shared, ResourceHolder holder) {
        this.pool = pool;
        this.shared = shared;
        this.holder = holder;
    }

    /** A new buffer object, not yet backed by memory. */
    public PooledBuffer allocate() {
        PooledHeapBuffer buffer = (PooledHeapBuffer) PooledHeapBuffer.DEFAULT_VALUE.get();
        buffer.allocator = PooledAllocator.DEFAULT;
        return buffer;
    }

    /**
     * Gives the buffer size bytes of the current chunk (a new chunk when it has too little left).
     * A shared stripe that another thread holds refuses at once (false).
     */
    public boolean tryAcquire(int size, int maxCapacity, PooledBuffer buffer, boolean reallocate) {
        if (shared && !lock.tryLock()) {
            return false;
        }
        if (!shared) {
            lock.lock();
        }
        try {
            if (closed) {
                return false;
            }
            RefCountedResource chunk = current;
            if (chunk == null || chunk.remaining() < size) {
                if (chunk != null) {
                    chunk.tryEnd();
                }
                chunk = holder.newChunk(size);
                current = chunk;
            }
            return chunk.tryWrite(buffer, size, size, maxCapacity);
        } finally {
            lock.unlock();
        }
    }

    public void close() {
        lock.lock();
        try {
            closed = true;
            RefCountedResource chunk = current;
            current = null;
            if (chunk != null) {
                chunk.tryEnd();
            }
        } finally {
            lock.unlock();
        }
    }
}
