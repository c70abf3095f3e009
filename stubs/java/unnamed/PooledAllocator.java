// Stand-in for Netty: PooledByteBufAllocator, recycled PooledHeapBuffer / DirectByteBufferWrapper objects over fresh memory (no arenas).
package unnamed;

import java.nio.ByteBuffer;

/**
 * The channels' allocator. Heap buffers are PooledHeapBuffer and direct ones DirectByteBufferWrapper,
 * taken from their classes' object pools, each over a memory block of its own that is dropped
 * when the buffer is released (the buffer object goes back to its pool).
 */
public final class PooledAllocator extends AbstractBufferAllocator {
    public static final PooledAllocator DEFAULT = new PooledAllocator(false);

    public PooledAllocator(boolean directByDefault) {
        super(directByDefault);
    }

    /** A buffer for one socket read of the given size. */
    public ChunkBuffer allocate(int size) {
        return ioBuffer(size);
    }

    @Override
    protected ChunkBuffer newHeapBuffer(int initialCapacity, int maxCapacity) {
        PooledHeapBuffer buffer = (PooledHeapBuffer) PooledHeapBuffer.DEFAULT_VALUE.get();
        buffer.allocator = this;
        buffer.initWithSize(new MemoryChunk(new byte[initialCapacity]), initialCapacity);
        buffer.maxCapacity = maxCapacity;
        return buffer;
    }

    @Override
    protected ChunkBuffer newDirectBuffer(int initialCapacity, int maxCapacity) {
        DirectByteBufferWrapper buffer = (DirectByteBufferWrapper) DirectByteBufferWrapper.NATIVE_ORDER.get();
        buffer.allocator = this;
        buffer.initWithSize(new MemoryChunk(ByteBuffer.allocateDirect(initialCapacity)), initialCapacity);
        buffer.maxCapacity = maxCapacity;
        return buffer;
    }
}
