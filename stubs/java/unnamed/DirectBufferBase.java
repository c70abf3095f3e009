// Stand-in for Netty: UnpooledDirectByteBuf, a buffer over one direct ByteBuffer that is replaced when it grows.
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;

/**
 * The *Unchecked hooks read and write the ByteBuffer at absolute positions without bounds checks;
 * a subclass may reach the memory another way. In the hook names "Unsigned" marks the
 * little-endian variants (getUnsignedShortUnchecked, getUnsignedIntUnchecked,
 * getUnsignedLongUnchecked).
 */
public class DirectBufferBase extends ByteBufBase {
    public final BufferAllocator allocator;
    /** False when the old memory may be given up on reallocation (always safe here: the GC frees it). */
    public final boolean doNotFree;
    public ByteBuffer buffer;
    public ByteBuffer scratch;
    public int capacity;

    public DirectBufferBase(BufferAllocator allocator, int initialCapacity, int maxCapacity, boolean doNotFree) {
        super(maxCapacity);
        AlignmentBase.checkNotNull("alloc", allocator);
        AlignmentBase.checkPositiveOrZero(initialCapacity, "initialCapacity");
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException("initialCapacity(" + initialCapacity + ") > maxCapacity(" + maxCapacity + ')');
        }
        this.allocator = allocator;
        this.doNotFree = doNotFree;
        wrap(ByteBuffer.allocateDirect(initialCapacity), false);
    }

    public DirectBufferBase(BufferAllocator allocator, ByteBuffer initialBuffer, int maxCapacity) {
        super(maxCapacity);
        AlignmentBase.checkNotNull("alloc", allocator);
        AlignmentBase.checkNotNull("initialBuffer", initialBuffer);
        // A read-only buffer is accepted here, unlike Netty, which throws for it as well.
        if (!initialBuffer.isDirect()) {
            throw new IllegalArgumentException("initialBuffer is not a direct buffer.");
        }
        int initialCapacity = initialBuffer.remaining();
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException("initialCapacity(" + initialCapacity + ") > maxCapacity(" + maxCapacity + ')');
        }
        this.allocator = allocator;
        this.doNotFree = true;
        wrap(initialBuffer.slice().order(ByteOrder.BIG_ENDIAN), false);
        writerIndex = initialCapacity;
    }

    /** Takes the buffer as the memory; freeOld tells whether the previous one may be given up. */
    public void wrap(ByteBuffer buffer, boolean freeOld) {
        // The freeOld argument is ignored and nothing is freed, unlike Netty, where a true freeOld
        // frees the replaced direct buffer unless doNotFree is set.
        this.buffer = buffer;
        this.scratch = null;
        this.capacity = buffer.remaining();
    }

    @Override
    public boolean isDirect() {
        return true;
    }

    @Override
    public int capacity() {
        return capacity;
    }

    @Override
    public ChunkBuffer capacity(int newCapacity) {
        // Allocates and copies even when newCapacity equals the current capacity, unlike Netty,
        // which returns at once in that case.
        checkNewCapacity(newCapacity);
        int bytesToCopy = Math.min(capacity, newCapacity);
        ByteBuffer fresh = ByteBuffer.allocateDirect(newCapacity);
        ByteBuffer old = buffer.duplicate();
        ((Buffer) old).clear().limit(bytesToCopy);
        ((Buffer) fresh.put(old)).clear();
        wrap(fresh, !doNotFree);
        trimIndicesToCapacity(newCapacity);
        return this;
    }

    @Override
    public BufferAllocator alloc() {
        return allocator;
    }

    /**
     * Only drops the references and leaves the memory to the garbage collector, unlike Netty,
     * which frees the direct buffer here unless doNotFree is set.
     */
    @Override
    protected void deallocate() {
        buffer = null;
        scratch = null;
    }

    @Override
    public boolean hasArray() {
        return false;
    }

    @Override
    public byte[] array() {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public int arrayOffset() {
        throw new UnsupportedOperationException("direct buffer");
    }

    // ---- unchecked hooks ----

    public byte getByteUnchecked(int index) {
        return buffer.get(index);
    }

    public short getShortUnchecked(int index) {
        return buffer.getShort(index);
    }

    public short getUnsignedShortUnchecked(int index) {
        return Short.reverseBytes(buffer.getShort(index));
    }

    public int getMediumUnchecked(int index) {
        return (buffer.get(index) & 0xFF) << 16 | (buffer.get(index + 1) & 0xFF) << 8 | buffer.get(index + 2) & 0xFF;
    }

    public int getIntUnchecked(int index) {
        return buffer.getInt(index);
    }

    public int getUnsignedIntUnchecked(int index) {
        return Integer.reverseBytes(buffer.getInt(index));
    }

    public long getLongUnchecked(int index) {
        return buffer.getLong(index);
    }

    public long getUnsignedLongUnchecked(int index) {
        return Long.reverseBytes(buffer.getLong(index));
    }

    public void putByteUnchecked(int index, int value) {
        buffer.put(index, (byte) value);
    }

    public void putShortUnchecked(int index, int value) {
        buffer.putShort(index, (short) value);
    }

    public void putMediumUnchecked(int index, int value) {
        buffer.put(index, (byte) (value >>> 16));
        buffer.put(index + 1, (byte) (value >>> 8));
        buffer.put(index + 2, (byte) value);
    }

    public void putIntUnchecked(int index, int value) {
        buffer.putInt(index, value);
    }

    public void putLongUnchecked(int index, long value) {
        buffer.putLong(index, value);
    }

    // ---- checked access over the hooks ----

    @Override
    public byte getByte(int index) {
        checkIndex(index, 1);
        return getByteUnchecked(index);
    }

    @Override
    public short getShort(int index) {
        checkIndex(index, 2);
        return getShortUnchecked(index);
    }

    @Override
    public short getShortLE(int index) {
        checkIndex(index, 2);
        return getUnsignedShortUnchecked(index);
    }

    @Override
    public int getUnsignedMedium(int index) {
        checkIndex(index, 3);
        return getMediumUnchecked(index);
    }

    @Override
    public int getInt(int index) {
        checkIndex(index, 4);
        return getIntUnchecked(index);
    }

    @Override
    public int getIntLE(int index) {
        checkIndex(index, 4);
        return getUnsignedIntUnchecked(index);
    }

    @Override
    public long getLong(int index) {
        checkIndex(index, 8);
        return getLongUnchecked(index);
    }

    @Override
    public long getLongLE(int index) {
        checkIndex(index, 8);
        return getUnsignedLongUnchecked(index);
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        checkIndex(index, 1);
        putByteUnchecked(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setShort(int index, int value) {
        checkIndex(index, 2);
        putShortUnchecked(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setMedium(int index, int value) {
        checkIndex(index, 3);
        putMediumUnchecked(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setInt(int index, int value) {
        checkIndex(index, 4);
        putIntUnchecked(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setLong(int index, long value) {
        checkIndex(index, 8);
        putLongUnchecked(index, value);
        return this;
    }

    // ---- bulk ----

    private ByteBuffer view(int index, int length, boolean internal) {
        ByteBuffer view;
        if (internal) {
            view = scratch;
            if (view == null) {
                view = buffer.duplicate();
                scratch = view;
            } else {
                ((Buffer) view).clear();
            }
        } else {
            view = buffer.duplicate();
        }
        ((Buffer) view).limit(index + length).position(index);
        return view;
    }

    @Override
    public ChunkBuffer getBytes(int index, ChunkBuffer dst, int dstIndex, int length) {
        checkDstIndex(index, length, dstIndex, dst.capacity());
        dst.setBytes(dstIndex, view(index, length, false));
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, byte[] dst, int dstIndex, int length) {
        getBytes(index, dst, dstIndex, length, false);
        return this;
    }

    public void getBytes(int index, byte[] dst, int dstIndex, int length, boolean internal) {
        checkDstIndex(index, length, dstIndex, dst.length);
        view(index, length, internal).get(dst, dstIndex, length);
    }

    @Override
    public ChunkBuffer getBytes(int index, ByteBuffer dst) {
        getBytes(index, dst, false);
        return this;
    }

    public void getBytes(int index, ByteBuffer dst, boolean internal) {
        checkIndex(index, dst.remaining());
        dst.put(view(index, dst.remaining(), internal));
    }

    @Override
    public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
        checkIndex(index, length);
        return length == 0 ? 0 : out.write(view(index, length, false));
    }

    @Override
    public ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        checkSrcIndex(index, length, srcIndex, src.capacity());
        ByteBuffer target = view(index, length, false);
        byte[] bytes = new byte[length];
        src.getBytes(srcIndex, bytes, 0, length);
        target.put(bytes);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        checkSrcIndex(index, length, srcIndex, src.length);
        view(index, length, false).put(src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, ByteBuffer src) {
        checkIndex(index, src.remaining());
        if (src == scratch) {
            src = src.duplicate();
        }
        view(index, src.remaining(), false).put(src);
        return this;
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        checkIndex(index, length);
        return view(index, length, false).slice();
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        checkIndex(index, length);
        return view(index, length, true);
    }
}
