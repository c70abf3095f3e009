/*
 * Reads and writes a direct buffer's memory through raw native addresses, keeping the base address
 * in a field that wrap fills from the wrapped ByteBuffer. Single-value accessors check index and
 * byte width with checkIndex and then call their unchecked twins, which work at address plus index
 * through UnsafeProvider and UnsafeBufferAccess. Bulk copies go straight to UnsafeBufferAccess
 * with both the absolute address and the logical index. newCursor picks a cursor type from a
 * static UnsafeProvider flag.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DirectMemoryBuffer2 extends DirectBufferBase {
    /**
     * Base native address of the wrapped memory. Every accessor adds the logical index to it, so
     * wrap must have set it before any read or write.
     */
    public long address;

    public DirectMemoryBuffer2(BufferAllocator bufferAllocator, int initialSize, int maxSize, boolean flag) {
        super(bufferAllocator, initialSize, maxSize, flag);
    }

    public DirectMemoryBuffer2(BufferAllocator bufferAllocator, ByteBuffer byteBuffer, int maxSize) {
        super(bufferAllocator, byteBuffer, maxSize);
    }

    @Override
    public final ChunkBuffer setBytes(int index, ChunkBuffer source, int sourceIndex, int length) {
        // Passes both the absolute address and the logical index, so the helper gets the raw
        // location as well as the position within this buffer.
        UnsafeBufferAccess.setBytesFromChunk(this, this.address + index, index, source, sourceIndex, length);
        return this;
    }

    @Override
    public final ChunkBuffer getBytes(int index, ChunkBuffer target, int targetIndex, int length) {
        UnsafeBufferAccess.getBytesToChunk(this, this.address + index, index, target, targetIndex, length);
        return this;
    }

    @Override
    public final BaseBuffer newCursor() {
        // The cursor type depends only on the static unaligned flag of UnsafeProvider, not on this
        // buffer's state.
        if (UnsafeProvider.unaligned) {
            return new EndianAwareBuffer(this, (byte) 0);
        }
        return new BaseBuffer(this);
    }

    @Override
    public final boolean isDirect() {
        return true;
    }

    @Override
    public final void wrap(ByteBuffer byteBuffer, boolean flag) {
        super.wrap(byteBuffer, flag);
        // Recorded after super.wrap so the address belongs to the buffer just wrapped; without it,
        // accessors would keep using the previous base.
        this.address = UnsafeProvider.directBufferAddress(byteBuffer);
    }

    @Override
    public final long memoryAddress() {
        // Only memoryAddress calls ensureAccessible; the other accessors here don't.
        ensureAccessible();
        return this.address;
    }

    @Override
    public final void getBytes(int index, ByteBuffer target, boolean flag) {
        UnsafeBufferAccess.getBytesToNioBuffer(this, this.address + index, index, target);
    }

    @Override
    public final void getBytes(int index, byte[] target, int targetIndex, int length, boolean flag) {
        UnsafeBufferAccess.getBytesToArray(this, this.address + index, index, target, targetIndex, length);
    }

    @Override
    public final byte getByte(int index) {
        checkIndex(index, 1);
        return getByteUnchecked(index);
    }

    @Override
    public final int getInt(int index) {
        // Checked reads validate index plus width first: getInt(8) checks bytes 8 to 11, then
        // reads from address + 8. Widths are 1, 2, 3, 4 and 8 bytes for byte, short, medium, int
        // and long.
        checkIndex(index, 4);
        return getIntUnchecked(index);
    }

    @Override
    public final long getLong(int index) {
        checkIndex(index, 8);
        return getLongUnchecked(index);
    }

    @Override
    public final int getMedium(int index) {
        checkIndex(index, 3);
        return getMediumUnchecked(index);
    }

    @Override
    public final short getShort(int index) {
        checkIndex(index, 2);
        return getShortUnchecked(index);
    }

    @Override
    public final ChunkBuffer setByte(int index, int value) {
        checkIndex(index, 1);
        putByteUnchecked(index, value);
        return this;
    }

    @Override
    public final ChunkBuffer setInt(int index, int value) {
        checkIndex(index, 4);
        putIntUnchecked(index, value);
        return this;
    }

    @Override
    public final ChunkBuffer setLong(int index, long value) {
        checkIndex(index, 8);
        putLongUnchecked(index, value);
        return this;
    }

    @Override
    public final ChunkBuffer setMedium(int index, int value) {
        checkIndex(index, 3);
        putMediumUnchecked(index, value);
        return this;
    }

    @Override
    public final ChunkBuffer setShort(int index, int value) {
        checkIndex(index, 2);
        putShortUnchecked(index, value);
        return this;
    }

    @Override
    public final ChunkBuffer setZero(int index, int length) {
        // The range from index to index + length is checked before length bytes starting at
        // address + index are zeroed, so setZero(4, 16) clears bytes 4 to 19.
        checkIndex(index, length);
        UnsafeBufferAccess.fillZero(length, this.address + index);
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int index, ByteBuffer source) {
        UnsafeBufferAccess.setBytesFromNioBuffer(this, this.address + index, index, source);
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int index, byte[] source, int sourceIndex, int length) {
        UnsafeBufferAccess.setBytesFromArray(this, this.address + index, index, source, sourceIndex, length);
        return this;
    }

    /**
     * Unchecked accessors perform no bounds test. Callers must already have validated index and
     * width, as the checked methods above do.
     */
    @Override
    public final byte getByteUnchecked(int index) {
        return UnsafeProvider.unsafe.getByte(this.address + index);
    }

    @Override
    public final int getIntUnchecked(int index) {
        return UnsafeBufferAccess.readIntAt(this.address + index);
    }

    @Override
    public final int getMediumUnchecked(int index) {
        return UnsafeBufferAccess.readIntNative(this.address + index);
    }

    @Override
    public final int getUnsignedIntUnchecked(int index) {
        return UnsafeBufferAccess.readIntRaw(this.address + index);
    }

    @Override
    public final long getLongUnchecked(int index) {
        return UnsafeBufferAccess.readLong(this.address + index);
    }

    @Override
    public final short getShortUnchecked(int index) {
        return UnsafeBufferAccess.readShort(this.address + index);
    }

    @Override
    public final long getUnsignedLongUnchecked(int index) {
        return UnsafeBufferAccess.readLongRaw(this.address + index);
    }

    @Override
    public final short getUnsignedShortUnchecked(int index) {
        return UnsafeBufferAccess.readShortRaw(this.address + index);
    }

    @Override
    public final void putByteUnchecked(int index, int value) {
        // The cast keeps only the low 8 bits, so setByte(0, 0x1FF) stores 0xFF.
        UnsafeProvider.putByte(this.address + index, (byte) value);
    }

    @Override
    public final void putIntUnchecked(int index, int value) {
        UnsafeBufferAccess.writeInt(value, this.address + index);
    }

    @Override
    public final void putLongUnchecked(int index, long value) {
        UnsafeBufferAccess.writeLong(this.address + index, value);
    }

    @Override
    public final void putMediumUnchecked(int index, int value) {
        UnsafeBufferAccess.writeCharRaw(value, this.address + index);
    }

    @Override
    public final void putShortUnchecked(int index, int value) {
        UnsafeBufferAccess.writeShortRaw(value, this.address + index);
    }
}
