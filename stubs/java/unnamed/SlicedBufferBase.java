// Stand-in for Netty: AbstractUnpooledSlicedByteBuf, a window of another buffer with its own indexes.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

/**
 * Index i of this view is index i + adjustment of the target. The capacity is fixed at the slice
 * length. The reference count is the target's.
 */
public abstract class SlicedBufferBase extends ByteBufBase {
    public final ChunkBuffer target;
    public final int adjustment;
    public final int length;

    protected SlicedBufferBase(ByteBufBase buffer, int index, int length) {
        super(length);
        checkSlice(buffer, index, length);
        // A slice of a slice keeps that slice as its target and uses index alone as the adjustment
        // in this stub. Netty's constructor instead takes the inner slice's underlying buffer as
        // its target and adds the inner slice's adjustment to index, so reads and writes skip the
        // extra layer. The resulting byte positions are the same either way.
        this.target = buffer;
        this.adjustment = index;
        this.length = length;
        this.writerIndex = length;
    }

    public static void checkSlice(ChunkBuffer buffer, int index, int length) {
        if (isOutOfBounds(index, length, buffer.capacity())) {
            throw new IndexOutOfBoundsException(buffer + ".slice(" + index + ", " + length + ')');
        }
    }

    @Override
    public ChunkBuffer unwrap() {
        return target;
    }

    @Override
    public BufferAllocator alloc() {
        return target.alloc();
    }

    @Override
    public ByteOrder order() {
        return target.order();
    }

    @Override
    public boolean isDirect() {
        return target.isDirect();
    }

    @Override
    public boolean isReadOnly() {
        return target.isReadOnly();
    }

    @Override
    public int capacity() {
        return length;
    }

    @Override
    public ChunkBuffer capacity(int newCapacity) {
        throw new UnsupportedOperationException("sliced buffer");
    }

    @Override
    public int refCnt() {
        return target.refCnt();
    }

    @Override
    public ChunkBuffer retain() {
        target.retain();
        return this;
    }

    @Override
    public boolean release() {
        return target.release();
    }

    @Override
    protected void deallocate() {
    }

    @Override
    public byte getByte(int index) {
        checkIndex(index, 1);
        return target.getByte(index + adjustment);
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        checkIndex(index, 1);
        target.setByte(index + adjustment, value);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ChunkBuffer dst, int dstIndex, int length) {
        checkIndex(index, length);
        target.getBytes(index + adjustment, dst, dstIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, byte[] dst, int dstIndex, int length) {
        checkIndex(index, length);
        target.getBytes(index + adjustment, dst, dstIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ByteBuffer dst) {
        checkIndex(index, dst.remaining());
        target.getBytes(index + adjustment, dst);
        return this;
    }

    @Override
    public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
        checkIndex(index, length);
        return target.getBytes(index + adjustment, out, length);
    }

    @Override
    public ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        checkIndex(index, length);
        target.setBytes(index + adjustment, src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        checkIndex(index, length);
        target.setBytes(index + adjustment, src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, ByteBuffer src) {
        checkIndex(index, src.remaining());
        target.setBytes(index + adjustment, src);
        return this;
    }

    @Override
    public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
        checkIndex(index, length);
        return target.setBytes(index + adjustment, in, length);
    }

    @Override
    public boolean hasArray() {
        return target.hasArray();
    }

    @Override
    public byte[] array() {
        return target.array();
    }

    @Override
    public int arrayOffset() {
        return target.arrayOffset() + adjustment;
    }

    @Override
    public boolean hasMemoryAddress() {
        return target.hasMemoryAddress();
    }

    @Override
    public long memoryAddress() {
        return target.memoryAddress() + adjustment;
    }

    @Override
    public int nioBufferCount() {
        return target.nioBufferCount();
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        checkIndex(index, length);
        return target.nioBuffer(index + adjustment, length);
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        checkIndex(index, length);
        return target.nioBuffers(index + adjustment, length);
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        return nioBuffer(index, length);
    }
}
