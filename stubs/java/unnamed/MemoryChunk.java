// Stand-in for Netty: PoolChunk, here one block of memory (byte[] or direct ByteBuffer) per buffer.
package unnamed;

import java.nio.ByteBuffer;

public final class MemoryChunk {
    /** A byte[] for heap buffers, a direct ByteBuffer for direct ones. */
    public final Object memory;

    public MemoryChunk(Object memory) {
        this.memory = memory;
    }

    /** A new block of the same kind. */
    public MemoryChunk resized(int capacity) {
        if (memory instanceof ByteBuffer) {
            return new MemoryChunk(ByteBuffer.allocateDirect(capacity));
        }
        return new MemoryChunk(new byte[capacity]);
    }
}
