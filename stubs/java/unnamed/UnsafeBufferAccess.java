// Stand-in for Netty: UnsafeByteBufUtil, big-endian values and bulk copies at raw addresses.
package unnamed;

import java.nio.ByteBuffer;

/**
 * Values are stored big endian whatever the native order. The *Raw readers are the little-endian
 * ones; readIntNative reads an unsigned 24-bit value. No method checks bounds: the buffer does.
 */
public final class UnsafeBufferAccess {
    public static final boolean unalignedSupported = UnsafeProvider.unaligned;
    private static final boolean NATIVE_BE = MemoryUtil.NATIVE_BIG_ENDIAN;

    private UnsafeBufferAccess() {
    }

    private static sun.misc.Unsafe u() {
        return UnsafeProvider.unsafe;
    }

    /**
     * Every multi-byte read and write in this stub uses a single Unsafe access, even when
     * unalignedSupported is false. Netty's UnsafeByteBufUtil instead moves the value one byte at a
     * time when unaligned access is unavailable.
     */
    public static short readShort(long address) {
        short value = u().getShort(address);
        return NATIVE_BE ? value : Short.reverseBytes(value);
    }

    public static short readShortRaw(long address) {
        return Short.reverseBytes(readShort(address));
    }

    public static int readIntNative(long address) {
        return (u().getByte(address) & 0xFF) << 16 | (u().getByte(address + 1) & 0xFF) << 8 | u().getByte(address + 2) & 0xFF;
    }

    public static int readIntAt(long address) {
        int value = u().getInt(address);
        return NATIVE_BE ? value : Integer.reverseBytes(value);
    }

    public static int readIntRaw(long address) {
        return Integer.reverseBytes(readIntAt(address));
    }

    public static long readLong(long address) {
        long value = u().getLong(address);
        return NATIVE_BE ? value : Long.reverseBytes(value);
    }

    public static long readLongRaw(long address) {
        return Long.reverseBytes(readLong(address));
    }

    public static void writeShortRaw(int value, long address) {
        short v = (short) value;
        u().putShort(address, NATIVE_BE ? v : Short.reverseBytes(v));
    }

    /** Writes the low 24 bits, high byte first. */
    public static void writeCharRaw(int value, long address) {
        u().putByte(address, (byte) (value >>> 16));
        u().putByte(address + 1, (byte) (value >>> 8));
        u().putByte(address + 2, (byte) value);
    }

    public static void writeInt(int value, long address) {
        u().putInt(address, NATIVE_BE ? value : Integer.reverseBytes(value));
    }

    public static void writeLong(long address, long value) {
        u().putLong(address, NATIVE_BE ? value : Long.reverseBytes(value));
    }

    public static void fillZero(int length, long address) {
        if (length > 0) {
            u().setMemory(address, length, (byte) 0);
        }
    }

    /** Copies [index, index + length) of buf (at address) into dst at dstIndex. */
    public static void getBytesToChunk(ByteBufBase buf, long address, int index, ChunkBuffer dst, int dstIndex, int length) {
        buf.checkIndex(index, length);
        AlignmentBase.checkNotNull("dst", dst);
        if (ByteBufBase.isOutOfBounds(dstIndex, length, dst.capacity())) {
            throw new IndexOutOfBoundsException("dstIndex: " + dstIndex);
        }
        if (dst.hasMemoryAddress()) {
            u().copyMemory(address, dst.memoryAddress() + dstIndex, length);
        } else if (dst.hasArray()) {
            MemoryUtil.copyFromAddress(address, dst.array(), dst.arrayOffset() + dstIndex, length);
        } else {
            byte[] bytes = new byte[length];
            MemoryUtil.copyFromAddress(address, bytes, 0, length);
            dst.setBytes(dstIndex, bytes, 0, length);
        }
    }

    public static void getBytesToArray(ByteBufBase buf, long address, int index, byte[] dst, int dstIndex, int length) {
        buf.checkIndex(index, length);
        if (ByteBufBase.isOutOfBounds(dstIndex, length, dst.length)) {
            throw new IndexOutOfBoundsException("dstIndex: " + dstIndex);
        }
        if (length != 0) {
            MemoryUtil.copyFromAddress(address, dst, dstIndex, length);
        }
    }

    /** Fills dst's remaining bytes from buf at index. */
    public static void getBytesToNioBuffer(ByteBufBase buf, long address, int index, ByteBuffer dst) {
        int length = dst.remaining();
        buf.checkIndex(index, length);
        byte[] bytes = new byte[length];
        MemoryUtil.copyFromAddress(address, bytes, 0, length);
        dst.put(bytes);
    }

    public static void setBytesFromChunk(ByteBufBase buf, long address, int index, ChunkBuffer src, int srcIndex, int length) {
        buf.checkIndex(index, length);
        AlignmentBase.checkNotNull("src", src);
        if (ByteBufBase.isOutOfBounds(srcIndex, length, src.capacity())) {
            throw new IndexOutOfBoundsException("srcIndex: " + srcIndex);
        }
        if (length == 0) {
            return;
        }
        if (src.hasMemoryAddress()) {
            u().copyMemory(src.memoryAddress() + srcIndex, address, length);
        } else if (src.hasArray()) {
            MemoryUtil.copyToAddress(src.array(), src.arrayOffset() + srcIndex, address, length);
        } else {
            byte[] bytes = new byte[length];
            src.getBytes(srcIndex, bytes, 0, length);
            MemoryUtil.copyToAddress(bytes, 0, address, length);
        }
    }

    public static void setBytesFromArray(ByteBufBase buf, long address, int index, byte[] src, int srcIndex, int length) {
        buf.checkIndex(index, length);
        if (ByteBufBase.isOutOfBounds(srcIndex, length, src.length)) {
            throw new IndexOutOfBoundsException("srcIndex: " + srcIndex);
        }
        if (length != 0) {
            MemoryUtil.copyToAddress(src, srcIndex, address, length);
        }
    }

    /** Takes src's remaining bytes, advancing its position. */
    public static void setBytesFromNioBuffer(ByteBufBase buf, long address, int index, ByteBuffer src) {
        int length = src.remaining();
        buf.checkIndex(index, length);
        byte[] bytes = new byte[length];
        src.get(bytes);
        MemoryUtil.copyToAddress(bytes, 0, address, length);
    }
}
