// Stand-in for Netty: PooledNonRetainedDuplicateByteBuf, the whole of another buffer with its own indexes.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

/**
 * Reads and writes go to the buffer; the reference count is the source's, so releasing the view
 * releases the source.
 */
public class DuplicateView extends ByteBufBase {
    public final ChunkBuffer source;
    public final ByteBufBase buffer;

    /**
     * This constructor takes no reader or writer index from buffer, unlike Netty's duplicate,
     * which starts with the source's reader and writer indexes and marks; what indexes the view
     * starts with here rests on ByteBufBase.
     */
    public DuplicateView(ChunkBuffer source, ByteBufBase buffer) {
        super(buffer.maxCapacity());
        this.source = source;
        this.buffer = buffer;
    }

    @Override
    public ChunkBuffer unwrap() {
        return buffer;
    }

    @Override
    public BufferAllocator alloc() {
        return buffer.alloc();
    }

    @Override
    public ByteOrder order() {
        return buffer.order();
    }

    @Override
    public boolean isDirect() {
        return buffer.isDirect();
    }

    @Override
    public int capacity() {
        return buffer.capacity();
    }

    @Override
    public ChunkBuffer capacity(int newCapacity) {
        buffer.capacity(newCapacity);
        return this;
    }

    @Override
    public int refCnt() {
        return source.refCnt();
    }

    @Override
    public ChunkBuffer retain() {
        source.retain();
        return this;
    }

    @Override
    public boolean release() {
        return source.release();
    }

    @Override
    protected void deallocate() {
    }

    @Override
    public byte getByte(int index) {
        return buffer.getByte(index);
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        buffer.setByte(index, value);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ChunkBuffer dst, int dstIndex, int length) {
        buffer.getBytes(index, dst, dstIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, byte[] dst, int dstIndex, int length) {
        buffer.getBytes(index, dst, dstIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ByteBuffer dst) {
        buffer.getBytes(index, dst);
        return this;
    }

    @Override
    public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
        return buffer.getBytes(index, out, length);
    }

    @Override
    public ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        buffer.setBytes(index, src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        buffer.setBytes(index, src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, ByteBuffer src) {
        buffer.setBytes(index, src);
        return this;
    }

    @Override
    public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
        return buffer.setBytes(index, in, length);
    }

    @Override
    public boolean hasArray() {
        return buffer.hasArray();
    }

    @Override
    public byte[] array() {
        return buffer.array();
    }

    @Override
    public int arrayOffset() {
        return buffer.arrayOffset();
    }

    @Override
    public boolean hasMemoryAddress() {
        return buffer.hasMemoryAddress();
    }

    @Override
    public long memoryAddress() {
        return buffer.memoryAddress();
    }

    @Override
    public int nioBufferCount() {
        return buffer.nioBufferCount();
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return buffer.nioBuffer(index, length);
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        return buffer.nioBuffers(index, length);
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        return buffer.internalNioBuffer(index, length);
    }
}
