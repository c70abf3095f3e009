/*
 * Wraps a ByteBufBase and reads or writes 16-, 32- and 64-bit values straight in its memory,
 * either through its native address or through its backing array depending on mode. Values are
 * accessed in the platform's byte order and reversed when this buffer's order differs, so the
 * bytes in memory follow this buffer's order. Indexed get and set calls check bounds with
 * checkIndex first; write calls make room with ensureWritableInternal, store at writerIndex and
 * then advance it by the value's size.
 */
package unnamed;

import java.nio.ByteOrder;

public final class EndianAwareBuffer extends BaseBuffer {

    public final ByteBufBase buffer;
    // 0 reads and writes through the memory address, anything else through the backing array
    public final byte mode;
    /**
     * True when this buffer's order matches the platform's, so no swap is needed; e.g. BIG_ENDIAN
     * on a little-endian platform gives false and every value is reversed.
     */
    public final boolean nativeOrder;

    public EndianAwareBuffer(ByteBufBase iDesc, byte iByte) {
        super(iDesc);
        this.mode = iByte;
        this.buffer = iDesc;
        // this.order is read here, so it must already be set once super(iDesc) returns.
        this.nativeOrder = MemoryUtil.NATIVE_BIG_ENDIAN == (this.order == ByteOrder.BIG_ENDIAN);
    }

    /**
     * Absolute address of a byte index, meaningful only for a buffer that has a memory address.
     */
    public static long addressAt(ByteBufBase buf, int index) {
        return buf.memoryAddress() + index;
    }

    @Override
    public int getInt(int index) {
        ByteBufBase buf = this.buffer;
        boolean nativeOrder = this.nativeOrder;
        buf.checkIndex(index, 4);
        int result;
        switch (this.mode) {
            case 0:
                result = UnsafeProvider.unsafe.getInt(buf.memoryAddress() + (long) index);
                break;
            default:
                // Adding arrayOffset makes the index relative to this buffer's region of the
                // backing array.
                result = MemoryUtil.getIntFromArray(buf.arrayOffset() + index, buf.array());
        }
        // Example: bytes 00 00 00 01 in a big-endian buffer read on a little-endian platform give
        // 0x01000000, and the reverse restores 1.
        return nativeOrder ? result : Integer.reverseBytes(result);
    }

    @Override
    public long getLong(int index) {
        ByteBufBase buf = this.buffer;
        boolean nativeOrder = this.nativeOrder;
        buf.checkIndex(index, 8);
        long result;
        switch (this.mode) {
            case 0:
                result = UnsafeProvider.unsafe.getLong(buf.memoryAddress() + (long)  index);
                break;
            default:
                result = MemoryUtil.getLongFromArray(buf.arrayOffset() + index, buf.array());
                break;
        }
        return nativeOrder ? result : Long.reverseBytes(result);
    }

    @Override
    public short getShort(int index) {
        ByteBufBase buf = this.buffer;
        boolean nativeOrder = this.nativeOrder;
        buf.checkIndex(index, 2);
        short result;
        switch (this.mode) {
            case 0:
                result = UnsafeProvider.unsafe.getShort(buf.memoryAddress() + (long)  index);
                break;
            default:
                result = MemoryUtil.getShortFromArray(buf.arrayOffset() + index, buf.array());
                break;
        }
        return nativeOrder ? result : Short.reverseBytes(result);
    }

    @Override
    public long getUnsignedInt(int byteOrder) {
        // Masks to the low 32 bits so a negative int reads as its unsigned value, e.g. -1 becomes
        // 4294967295.
        return (long) getInt(byteOrder) & 0xFFFFFFFFL;
    }

    @Override
    public ChunkBuffer setInt(int index, int value) {
        ByteBufBase buf = this.buffer;

        buf.checkIndex(index, 4);
        // Reversed before storing so the bytes land in this buffer's own order.
        int v = !nativeOrder ? Integer.reverseBytes(value) : value;
        putIntAt(buf, index, v);

        return this;
    }

    @Override
    public ChunkBuffer setLong(int index, long value) {
        ByteBufBase buf = this.buffer;
        // Here the swap happens before checkIndex; the bounds check still comes before the store.
        long v = !nativeOrder ? Long.reverseBytes(value) : value;
        buf.checkIndex(index, 8);
        putLongAt(buf, index, v);

        return this;
    }

    @Override
    public int getUnsignedShort(int byteOrder) {
        // e.g. stored bytes FF FF read as short -1, which the mask turns into 65535.
        return getShort(byteOrder) & 0xFFFF;
    }

    @Override
    public ChunkBuffer setShort(int index, int value) {
        ByteBufBase buf = this.buffer;
        // Only the low 16 bits of the int argument are kept.
        short v = (short) value;
        v = !this.nativeOrder ? Short.reverseBytes(v) : v;
        buf.checkIndex(index, 2);
        putShortAt(buf, index, v);

        return this;
    }

    @Override
    public ChunkBuffer writeInt(int value) {
        ByteBufBase buf = this.buffer;

        // Room is made before storing at writerIndex, which then moves forward by the 4 bytes
        // written.
        buf.ensureWritableInternal(4);

        int v = !nativeOrder ? Integer.reverseBytes(value) : value;
        putIntAt(buf, buf.writerIndex, v);
        buf.writerIndex += 4;

        return this;
    }

    @Override
    public ChunkBuffer writeLong(long v) {
        ByteBufBase buf = this.buffer;
        buf.ensureWritableInternal(8);
        long val = !nativeOrder ? Long.reverseBytes(v) : v;

        putLongAt(buf, buf.writerIndex, val);
        buf.writerIndex += 8;

        return this;
    }

    @Override
    public ChunkBuffer writeShort(int value) {
        ByteBufBase buf = this.buffer;

        // Narrowing keeps only the low 16 bits, sign-extended back to int; e.g. 0x12345 becomes
        // 0x2345.
        value = (short) value;
        buf.ensureWritableInternal(2);
        short val = !nativeOrder ? Short.reverseBytes((short) value) : (short) value;

        putShortAt(buf, buf.writerIndex, val);
        buf.writerIndex += 2;

        return this;
    }

    /**
     * Stores an already-ordered int at a buffer-relative index with no bounds check of its own;
     * callers check or grow first. On the array path Unsafe addresses the array object, so
     * byteArrayBaseOffset is added to reach element arrayOffset + index.
     */
    public final void putIntAt(ByteBufBase iDesc, int iInt, int i) {
        switch (this.mode) {
            case 0:
                UnsafeProvider.unsafe.putInt(iDesc.memoryAddress() + (long) (iInt), i);
                break;
            default:
                UnsafeProvider.unsafe.putInt(iDesc.array(), iDesc.arrayOffset() + iInt + UnsafeProvider.byteArrayBaseOffset, i);
        }
    }

    /**
     * Same addressing as putIntAt, for an already-ordered 8-byte value.
     */
    public final void putLongAt(ByteBufBase iDesc, int iInt, long iLong) {
        switch (this.mode) {
            case 0:
                UnsafeProvider.unsafe.putLong(iDesc.memoryAddress() + (long) (iInt), iLong);
                break;
            default:
                UnsafeProvider.unsafe.putLong(iDesc.array(), iDesc.arrayOffset() + iInt + UnsafeProvider.byteArrayBaseOffset, iLong);
        }
    }

    /**
     * Same addressing as putIntAt, for an already-ordered 2-byte value.
     */
    public final void putShortAt(ByteBufBase iDesc, int iInt, short i) {
        switch (this.mode) {
            case 0:
                UnsafeProvider.unsafe.putShort(iDesc.memoryAddress() + (long) (iInt), i);
                break;
            default:
                UnsafeProvider.unsafe.putShort(iDesc.array(), iDesc.arrayOffset() + iInt + UnsafeProvider.byteArrayBaseOffset, i);
        }
    }
}
