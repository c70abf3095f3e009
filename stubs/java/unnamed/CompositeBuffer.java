// Stand-in for Netty: CompositeByteBuf (fixed parts), the readable bytes of several buffers seen as one.
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

/**
 * Takes ownership of the parts: the composite's capacity is the sum of their readable bytes, all
 * readable, and releasing the composite releases every part. Its capacity does not change.
 */
public final class CompositeBuffer extends ByteBufBase {
    public final BufferAllocator allocator;
    public final ChunkBuffer[] parts;
    /** starts[i] is the composite index of part i's first byte; starts[parts.length] the capacity. */
    public final int[] starts;

    public CompositeBuffer(BufferAllocator allocator, ChunkBuffer[] parts) {
        super(Integer.MAX_VALUE);
        this.allocator = allocator;
        this.parts = new ChunkBuffer[parts.length];
        this.starts = new int[parts.length + 1];
        int total = 0;
        for (int i = 0; i < parts.length; i++) {
            ChunkBuffer part = parts[i];
            this.parts[i] = part.slice(part.readerIndex(), part.readableBytes());
            starts[i] = total;
            total += part.readableBytes();
        }
        starts[parts.length] = total;
        this.originals = parts.clone();
        this.maxCapacity = total;
        this.writerIndex = total;
    }

    private final ChunkBuffer[] originals;

    private int partAt(int index) {
        for (int i = 0; i < parts.length; i++) {
            if (index < starts[i + 1]) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("index: " + index + " (capacity: " + capacity() + ')');
    }

    @Override
    public int capacity() {
        return starts[parts.length];
    }

    @Override
    public ChunkBuffer capacity(int newCapacity) {
        // Netty's CompositeByteBuf adds or trims components to reach a new capacity; this stub
        // accepts only the current capacity and throws otherwise.
        if (newCapacity != capacity()) {
            throw new UnsupportedOperationException("fixed composite buffer");
        }
        return this;
    }

    @Override
    public BufferAllocator alloc() {
        return allocator;
    }

    @Override
    public ChunkBuffer unwrap() {
        return null;
    }

    @Override
    public boolean isDirect() {
        for (ChunkBuffer part : parts) {
            if (!part.isDirect()) {
                return false;
            }
        }
        return parts.length > 0;
    }

    @Override
    public boolean isContiguous() {
        return parts.length <= 1;
    }

    @Override
    protected void deallocate() {
        for (ChunkBuffer part : originals) {
            part.release();
        }
    }

    @Override
    public byte getByte(int index) {
        checkIndex(index, 1);
        int i = partAt(index);
        return parts[i].getByte(index - starts[i]);
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        checkIndex(index, 1);
        int i = partAt(index);
        parts[i].setByte(index - starts[i], value);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, byte[] dst, int dstIndex, int length) {
        checkDstIndex(index, length, dstIndex, dst.length);
        while (length > 0) {
            int i = partAt(index);
            int at = index - starts[i];
            int n = Math.min(length, parts[i].capacity() - at);
            parts[i].getBytes(at, dst, dstIndex, n);
            index += n;
            dstIndex += n;
            length -= n;
        }
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ChunkBuffer dst, int dstIndex, int length) {
        byte[] bytes = new byte[length];
        getBytes(index, bytes, 0, length);
        dst.setBytes(dstIndex, bytes, 0, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ByteBuffer dst) {
        int length = dst.remaining();
        byte[] bytes = new byte[length];
        getBytes(index, bytes, 0, length);
        dst.put(bytes);
        return this;
    }

    @Override
    public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
        return (int) out.write(nioBuffers(index, length));
    }

    @Override
    public ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        checkSrcIndex(index, length, srcIndex, src.length);
        while (length > 0) {
            int i = partAt(index);
            int at = index - starts[i];
            int n = Math.min(length, parts[i].capacity() - at);
            parts[i].setBytes(at, src, srcIndex, n);
            index += n;
            srcIndex += n;
            length -= n;
        }
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        byte[] bytes = new byte[length];
        src.getBytes(srcIndex, bytes, 0, length);
        return setBytes(index, bytes, 0, length);
    }

    @Override
    public ChunkBuffer setBytes(int index, ByteBuffer src) {
        byte[] bytes = new byte[src.remaining()];
        src.get(bytes);
        return setBytes(index, bytes, 0, bytes.length);
    }

    @Override
    public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = in.read(ByteBuffer.wrap(bytes));
        if (read > 0) {
            setBytes(index, bytes, 0, read);
        }
        return read;
    }

    @Override
    public boolean hasArray() {
        // Netty answers from the lone component when there is exactly one (and true when there are
        // none); this stub always says no, and its array and address accessors always throw.
        return false;
    }

    @Override
    public byte[] array() {
        throw new UnsupportedOperationException("composite buffer");
    }

    @Override
    public int arrayOffset() {
        throw new UnsupportedOperationException("composite buffer");
    }

    @Override
    public boolean hasMemoryAddress() {
        return false;
    }

    @Override
    public long memoryAddress() {
        throw new UnsupportedOperationException("composite buffer");
    }

    @Override
    public int nioBufferCount() {
        int count = 0;
        for (ChunkBuffer part : parts) {
            count += part.nioBufferCount();
        }
        return count;
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        // When one component with one NIO buffer covers the range, Netty returns that component's
        // own view; this stub always copies, so writes to the result never reach the parts.
        checkIndex(index, length);
        ByteBuffer merged = ByteBuffer.allocate(length);
        for (ByteBuffer part : nioBuffers(index, length)) {
            merged.put(part);
        }
        ((Buffer) merged).flip();
        return merged;
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        checkIndex(index, length);
        java.util.ArrayList<ByteBuffer> views = new java.util.ArrayList<>();
        while (length > 0) {
            int i = partAt(index);
            int at = index - starts[i];
            int n = Math.min(length, parts[i].capacity() - at);
            for (ByteBuffer view : parts[i].nioBuffers(at, n)) {
                views.add(view);
            }
            index += n;
            length -= n;
        }
        return views.toArray(new ByteBuffer[0]);
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        // Netty returns the single component's internal buffer and throws when there are several;
        // this stub hands out a fresh merged copy on each call.
        return nioBuffer(index, length);
    }
}
