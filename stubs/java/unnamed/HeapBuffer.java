// Stand-in for Netty: UnpooledHeapByteBuf, a buffer over one byte[] that is replaced when it grows.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;

public class HeapBuffer extends ByteBufBase {
    public final BufferAllocator allocator;
    public byte[] array;

    public HeapBuffer(BufferAllocator allocator, int initialCapacity, int maxCapacity) {
        super(maxCapacity);
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException("initialCapacity(" + initialCapacity + ") > maxCapacity(" + maxCapacity + ')');
        }
        this.allocator = allocator;
        this.array = new byte[initialCapacity];
    }

    /** Wraps the array as it is; the readable bytes are all of it. */
    public HeapBuffer(BufferAllocator allocator, byte[] initialArray, int maxCapacity) {
        // Netty throws when initialArray is longer than maxCapacity; this stub does not check, so
        // capacity() can exceed maxCapacity.
        super(maxCapacity);
        this.allocator = allocator;
        this.array = initialArray;
        this.writerIndex = initialArray.length;
    }

    @Override
    public BufferAllocator alloc() {
        return allocator;
    }

    @Override
    public boolean isDirect() {
        return false;
    }

    @Override
    public int capacity() {
        return array.length;
    }

    @Override
    public ChunkBuffer capacity(int newCapacity) {
        checkNewCapacity(newCapacity);
        // Netty returns at once when newCapacity equals the capacity; this stub always copies, so
        // an array taken from array() earlier is no longer the storage.
        byte[] fresh = new byte[newCapacity];
        System.arraycopy(array, 0, fresh, 0, Math.min(array.length, newCapacity));
        array = fresh;
        trimIndicesToCapacity(newCapacity);
        return this;
    }

    @Override
    protected void deallocate() {
        array = Codec.EMPTY_BYTES;
    }

    @Override
    public byte getByte(int index) {
        checkIndex(index, 1);
        return array[index];
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        checkIndex(index, 1);
        array[index] = (byte) value;
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ChunkBuffer dst, int dstIndex, int length) {
        checkDstIndex(index, length, dstIndex, dst.capacity());
        dst.setBytes(dstIndex, array, index, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, byte[] dst, int dstIndex, int length) {
        checkDstIndex(index, length, dstIndex, dst.length);
        System.arraycopy(array, index, dst, dstIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ByteBuffer dst) {
        checkIndex(index, dst.remaining());
        dst.put(array, index, dst.remaining());
        return this;
    }

    @Override
    public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
        checkIndex(index, length);
        return out.write(ByteBuffer.wrap(array, index, length));
    }

    @Override
    public ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        checkSrcIndex(index, length, srcIndex, src.capacity());
        src.getBytes(srcIndex, array, index, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        checkSrcIndex(index, length, srcIndex, src.length);
        System.arraycopy(src, srcIndex, array, index, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, ByteBuffer src) {
        int length = src.remaining();
        checkIndex(index, length);
        src.get(array, index, length);
        return this;
    }

    @Override
    public boolean hasArray() {
        return true;
    }

    @Override
    public byte[] array() {
        ensureAccessible();
        return array;
    }

    @Override
    public int arrayOffset() {
        return 0;
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        checkIndex(index, length);
        return ByteBuffer.wrap(array, index, length).slice();
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        checkIndex(index, length);
        // Netty reuses one cached ByteBuffer here; this stub wraps a new one per call.
        return ByteBuffer.wrap(array, index, length);
    }
}
