/*
 * Pooled byte buffer backed by the off-heap memory of a direct ByteBuffer, accessed through raw
 * native addresses rather than array indexes. One of the two init methods must run first: it calls
 * initState and then sets address to the buffer's native base plus this.offset. After that, each
 * accessor adds the caller's index to address and delegates to UnsafeBufferAccess or
 * UnsafeProvider. Array access throws, because no heap array backs the memory.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DirectMemoryBuffer extends PooledBuffer
{
    /**
     * Absolute native address of logical index 0. It is 0 until initWithBuffer or initWithSize
     * runs, and each of those calls recomputes it.
     */
    public long address;

    /**
     * Built once at class load from a BufferFactory created with the byte flag 1.
     */
    public static final TypefaceHolder DEFAULT_SPEC;

    static
    {
        BufferFactory spec = new BufferFactory((byte) 1);
        DEFAULT_SPEC = new TypefaceHolder(spec);
    }

    @Override
    public final short getShort(int index)
    {
        // The single-value accessors do no range check of their own. The caller must keep index,
        // plus the width read or written, within capacity, since the access goes straight to
        // address + index.
        return UnsafeBufferAccess.readShort(this.address + ((long) index));
    }

    @Override
    public final int getUnsignedMedium(int index)
    {
        return UnsafeBufferAccess.readIntNative(this.address + ((long) index));
    }

    @Override
    public final void putByte(int index, int value)
    {
        long target = this.address + ((long) index);
        boolean unaligned = UnsafeBufferAccess.unalignedSupported;
        Logger logger = MemoryUtil.logger;
        UnsafeProvider.putByte(target, (byte) value);
    }

    @Override
    public final void putInt(int index, int value)
    {
        UnsafeBufferAccess.writeInt(value, this.address + ((long) index));
    }

    @Override
    public final void putLong(int index, long value)
    {
        UnsafeBufferAccess.writeLong(this.address + ((long) index), value);
    }

    @Override
    public final void putShort(int index, int value)
    {
        UnsafeBufferAccess.writeShortRaw(value, this.address + ((long) index));
    }

    @Override
    public final void putMedium(int index, int value)
    {
        UnsafeBufferAccess.writeCharRaw(value, this.address + ((long) index));
    }

    @Override
    public final ChunkBuffer getBytes(int index, ChunkBuffer src, int srcIndex, int length)
    {
        // The bulk copy helpers receive both the absolute address and the logical index, plus this
        // buffer. Each copy returns this so calls can be chained.
        UnsafeBufferAccess.getBytesToChunk(this, this.address + ((long) index), index, src, srcIndex, length);
        return this;
    }

    @Override
    public final ChunkBuffer getBytes(int index, ByteBuffer buffer)
    {
        UnsafeBufferAccess.getBytesToNioBuffer(this, this.address + ((long) index), index, buffer);
        return this;
    }

    @Override
    public final ChunkBuffer getBytes(int index, byte[] bytes, int offset, int length)
    {
        UnsafeBufferAccess.getBytesToArray(this, this.address + ((long) index), index, bytes, offset, length);
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int index, ChunkBuffer destination, int destinationIndex, int length)
    {
        UnsafeBufferAccess.setBytesFromChunk(this, this.address + ((long) index), index, destination, destinationIndex, length);
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int index, ByteBuffer buffer)
    {
        UnsafeBufferAccess.setBytesFromNioBuffer(this, this.address + ((long) index), index, buffer);
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int index, byte[] bytes, int offset, int length)
    {
        UnsafeBufferAccess.setBytesFromArray(this, this.address + ((long) index), index, bytes, offset, length);
        return this;
    }

    @Override
    public final BaseBuffer newCursor()
    {
        Logger logger = MemoryUtil.logger;
        // The cursor type is chosen on every call from the global unaligned flag:
        // EndianAwareBuffer when it is set, the plain BaseBuffer otherwise.
        if (UnsafeProvider.unaligned)
        {
            return new EndianAwareBuffer(this, (byte) 0);
        }
        return new BaseBuffer(this);
    }

    @Override
    public final boolean hasArray()
    {
        return false;
    }

    @Override
    public final ChunkBuffer setZero(int index, int length)
    {
        // Unlike the single-value accessors, zero-filling checks index and length first, so an
        // out-of-range request fails before any memory is written.
        checkIndex(index, length);
        UnsafeBufferAccess.fillZero(length, this.address + ((long) index));
        return this;
    }

    @Override
    public final boolean isDirect()
    {
        return true;
    }

    @Override
    public final boolean hasMemoryAddress()
    {
        return true;
    }

    @Override
    public final void initWithBuffer(MemoryChunk chunk, ByteBuffer buffer, long offset, int index, int length, int capacity, ThreadBufferCache cleaner)
    {
        // initState must come first, because it sets memory and offset, which the address
        // computation reads. For example, with native base B and offset 64, getInt(4) reads at B +
        // 68.
        initState(chunk, buffer, offset, index, length, capacity, cleaner);
        ByteBuffer wrapped = (ByteBuffer) this.memory;
        Logger logger = MemoryUtil.logger;
        this.address = UnsafeProvider.directBufferAddress(wrapped) + this.offset;
    }

    @Override
    public final void initWithSize(MemoryChunk chunk, int size)
    {
        // Standalone allocation with no external buffer and no cleaner. Offset and index start at
        // 0, and length and capacity both equal size.
        initState(chunk, null, 0, 0, size, size, null);
        ByteBuffer wrapped = (ByteBuffer) this.memory;
        Logger logger = MemoryUtil.logger;
        this.address = UnsafeProvider.directBufferAddress(wrapped) + this.offset;
    }

    @Override
    public final ByteBuffer newInternalBuffer(Object buffer)
    {
        // duplicate shares the same memory but has its own position and limit. Moving them on the
        // copy leaves the original buffer's cursor untouched.
        return ((ByteBuffer) buffer).duplicate();
    }

    @Override
    public final long memoryAddress()
    {
        // ensureAccessible runs before the raw address is handed out.
        ensureAccessible();
        return this.address;
    }

    @Override
    public final byte[] array()
    {
        // No heap array backs this buffer, which is why hasArray returns false. Callers are
        // expected to check hasArray before calling array or arrayOffset.
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public final int arrayOffset()
    {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public final byte getByte(int index)
    {
        long target = this.address + ((long) index);
        boolean unaligned = UnsafeBufferAccess.unalignedSupported;
        Logger logger = MemoryUtil.logger;
        return UnsafeProvider.unsafe.getByte(target);
    }

    @Override
    public final int getInt(int index)
    {
        return UnsafeBufferAccess.readIntAt(this.address + ((long) index));
    }

    @Override
    public final int getIntLE(int index)
    {
        return UnsafeBufferAccess.readIntRaw(this.address + ((long) index));
    }

    @Override
    public final long getLong(int index)
    {
        return UnsafeBufferAccess.readLong(this.address + ((long) index));
    }

    @Override
    public final long getLongLE(int index)
    {
        return UnsafeBufferAccess.readLongRaw(this.address + ((long) index));
    }

    @Override
    public final short getShortLE(int index)
    {
        return UnsafeBufferAccess.readShortRaw(this.address + ((long) index));
    }

    /**
     * The recycler handle goes to the pooled base class. address keeps its default of 0 until an
     * init method runs.
     */
    public DirectMemoryBuffer(RecyclerHandle owner)
    {
        super(owner);
    }
}
