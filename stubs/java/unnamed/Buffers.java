// Stand-in for Netty: Unpooled, buffers made without a channel (wrapping, read-only views, the empty buffer).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Buffers {
    /** The allocator of buffers made here. */
    public static final BufferAllocator ALLOCATOR = PooledAllocator.DEFAULT;
    public static final ChunkBuffer empty = new EmptyByteBuf(ALLOCATOR, ByteOrder.BIG_ENDIAN);

    private Buffers() {
    }

    /** The array's bytes as a readable buffer, without copying. */
    public static ChunkBuffer wrap(byte[] array) {
        return array.length == 0 ? empty : new HeapBuffer(ALLOCATOR, array, array.length);
    }

    /** The remaining bytes of the ByteBuffer as a readable buffer, without copying. */
    public static ChunkBuffer wrap(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            return empty;
        }
        ChunkBuffer wrapped;
        if (buffer.hasArray()) {
            wrapped = new HeapBuffer(ALLOCATOR, buffer.array(), buffer.array().length)
                    .slice(buffer.arrayOffset() + buffer.position(), buffer.remaining());
        } else {
            DirectByteBufferWrapper direct = new DirectByteBufferWrapper(null);
            direct.allocator = ALLOCATOR;
            direct.initWithSize(new MemoryChunk(buffer.slice()), buffer.remaining());
            direct.writerIndex(buffer.remaining());
            wrapped = direct;
        }
        return buffer.isReadOnly() ? readOnly(wrapped) : wrapped;
    }

    /** A view that shares content and indexes but refuses writes. */
    public static ChunkBuffer readOnly(ChunkBuffer buffer) {
        if (buffer.isReadOnly()) {
            return buffer;
        }
        if (buffer instanceof ByteBufBase) {
            ReadOnlyView view = new ReadOnlyView(buffer, (ByteBufBase) buffer);
            view.setIndex(buffer.readerIndex(), buffer.writerIndex());
            return view;
        }
        if (buffer.capacity() == 0) {
            return buffer;
        }
        // Other kinds (swapped, guarded views) are not ByteBufBase: their readable bytes are copied.
        byte[] bytes = new byte[buffer.readableBytes()];
        buffer.getBytes(buffer.readerIndex(), bytes, 0, bytes.length);
        HeapBuffer copy = new HeapBuffer(ALLOCATOR, bytes, bytes.length);
        return new ReadOnlyView(copy, copy).setIndex(0, bytes.length);
    }
}
