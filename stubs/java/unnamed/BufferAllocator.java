// Stand-in for Netty: ByteBufAllocator, the factory of buffers.
package unnamed;

public interface BufferAllocator {

    ChunkBuffer buffer(int initialCapacity);

    ChunkBuffer buffer(int initialCapacity, int maxCapacity);

    /** A buffer meant for socket I/O. */
    ChunkBuffer ioBuffer(int initialCapacity);

    ChunkBuffer ioBuffer(int initialCapacity, int maxCapacity);

    ChunkBuffer heapBuffer(int initialCapacity, int maxCapacity);

    ChunkBuffer directBuffer(int initialCapacity, int maxCapacity);
}
