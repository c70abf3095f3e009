/*
 * Pooled buffer whose storage is a direct ByteBuffer held in memory, so it exposes no backing
 * array or memory address and every access is an absolute ByteBuffer call at offset plus index.
 * The LE getters reverse the bytes that the plain getters read. Bulk copies to and from another
 * ChunkBuffer use that buffer's array, then its nio buffers, and otherwise hand the copy to the
 * other buffer. setBytes from a ByteBuffer reuses a lazily created scratch view of memory, and
 * readBytes advances readerIndex.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DirectByteBufferWrapper extends PooledBuffer {
    @Override
    public final boolean hasArray() {
        return false;
    }

    @Override
    public final boolean hasMemoryAddress() {
        return false;
    }

    @Override
    public final boolean isDirect() {
        return true;
    }

    /**
     * Throws, consistent with hasMemoryAddress returning false; array and arrayOffset likewise
     * throw, matching hasArray.
     */
    @Override
    public final long memoryAddress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int arrayOffset() {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public final byte[] array() {
        throw new UnsupportedOperationException("direct buffer");
    }

    @Override
    public final byte getByte(int index) {
        return ((ByteBuffer) memory).get(offset + index);
    }

    @Override
    public final int getInt(int index) {
        return ((ByteBuffer) memory).getInt(offset + index);
    }

    /**
     * Reverses the four bytes getInt read; e.g. 0x01020304 becomes 0x04030201.
     */
    @Override
    public final int getIntLE(int index) {
        int value = getInt(index);
        BufferAllocator byteOrder = BufferContents.DEFAULT;
        return Integer.reverseBytes(value);
    }

    @Override
    public final long getLong(int index) {
        return ((ByteBuffer) memory).getLong(offset + index);
    }

    @Override
    public final long getLongLE(int index) {
        long value = getLong(index);
        BufferAllocator byteOrder = BufferContents.DEFAULT;
        return Long.reverseBytes(value);
    }

    @Override
    public final short getShort(int index) {
        return ((ByteBuffer) memory).getShort(offset + index);
    }

    @Override
    public final short getShortLE(int index) {
        short value = getShort(index);
        BufferAllocator byteOrder = BufferContents.DEFAULT;
        return Short.reverseBytes(value);
    }

    /**
     * Combines three bytes starting at offset + index, first byte most significant, each masked to
     * 0..255 so the result is never negative; bytes 0x01, 0x02, 0x03 give 0x010203 = 66051.
     */
    @Override
    public final int getUnsignedMedium(int index) {
        int base = offset;
        return (((ByteBuffer) memory).get(index + base) & 0xFF) << 16
                | (((ByteBuffer) memory).get((index + base) + 1) & 0xFF) << 8
                | (((ByteBuffer) memory).get((index + base) + 2) & 0xFF);
    }

    /**
     * Writes the low 24 bits of value, most significant first, the reverse of getUnsignedMedium;
     * bits above 24 are dropped by the byte casts.
     */
    @Override
    public final void putMedium(int index, int value) {
        int base = offset;
        ((ByteBuffer) memory).put(index + base, (byte) (value >>> 16));
        ((ByteBuffer) memory).put((index + base) + 1, (byte) (value >>> 8));
        ((ByteBuffer) memory).put((base + index) + 2, (byte) value);
    }

    @Override
    public final void putShort(int index, int value) {
        ((ByteBuffer) memory).putShort(offset + index, (short) value);
    }

    @Override
    public final void putByte(int index, int value) {
        ((ByteBuffer) memory).put(offset + index, (byte) value);
    }

    @Override
    public final void putInt(int index, int value) {
        ((ByteBuffer) memory).putInt(offset + index, value);
    }

    @Override
    public final void putLong(int index, long value) {
        ((ByteBuffer) memory).putLong(offset + index, value);
    }

    /**
     * Copies length bytes of this buffer, starting at index, into src at srcIndex after
     * checkDstIndex validates both ranges.
     */
    @Override
    public final ChunkBuffer getBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        checkDstIndex(index, length, srcIndex, src.capacity());
        if (!src.hasArray()) {
            if (src.nioBufferCount() > 0) {
                for (ByteBuffer byteBuffer : src.nioBuffers(srcIndex, length)) {
                    // Read before the copy, because copying into byteBuffer advances its position;
                    // index then moves past exactly the bytes written.
                    int remaining = byteBuffer.remaining();
                    getBytes(index, byteBuffer);
                    index += remaining;
                }
            } else {
                // A src with neither an array nor nio buffers does the copy itself, reading from
                // this buffer.
                src.setBytes(srcIndex, this, index, length);
            }
            return this;
        }
        getBytes(index, src.array(), src.arrayOffset() + srcIndex, length);
        return this;
    }

    public static final TypefaceHolder NATIVE_ORDER = new TypefaceHolder(new FactoryLambda((byte) 27));

    /**
     * Fills src with src.remaining() bytes taken from index, advancing src's position.
     */
    @Override
    public final ChunkBuffer getBytes(int index, ByteBuffer src) {
        ByteBuffer slice = duplicateSlice(index, src.remaining());
        src.put(slice);
        return this;
    }

    @Override
    public final ChunkBuffer getBytes(int index, byte[] src, int srcIndex, int length) {
        checkDstIndex(index, length, srcIndex, src.length);
        sliceBuffer(index, length, true).get(src, srcIndex, length);
        return this;
    }

    /**
     * Copies length bytes from src at srcIndex into this buffer at index, the reverse direction of
     * getBytes.
     */
    @Override
    public final ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        checkSrcIndex(index, length, srcIndex, src.capacity());
        if (src.hasArray()) {
            setBytes(index, src.array(), src.arrayOffset() + srcIndex, length);
        } else if (src.nioBufferCount() > 0) {
            for (ByteBuffer byteBuffer : src.nioBuffers(srcIndex, length)) {
                // Captured before the write, because setBytes consumes byteBuffer.
                int remaining = byteBuffer.remaining();
                setBytes(index, byteBuffer);
                index += remaining;
            }
        } else {
            src.getBytes(srcIndex, this, index, length);
        }
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int index, ByteBuffer src) {
        int remaining = src.remaining();
        checkIndex(index, remaining);
        // If the caller passes the scratch buffer itself, a duplicate is used so that clearing and
        // repositioning scratch below cannot disturb the bytes being read.
        if (src == scratch) {
            src = src.duplicate();
        }
        ByteBuffer scratchBuffer = scratch;
        // scratch is created on first use as a view of memory and reused afterwards, cleared each
        // time so an earlier call's limit does not carry over.
        if (scratchBuffer == null) {
            scratchBuffer = newInternalBuffer(memory);
            scratch = scratchBuffer;
        } else {
            ((Buffer) scratchBuffer).clear();
        }
        // The scratch window is offset + index up to that plus remaining; e.g. offset 16, index 4
        // and 10 bytes give position 20 and limit 30.
        int start = index + offset;
        ((Buffer) scratchBuffer).limit(start + remaining).position(start);
        scratchBuffer.put(src);
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        checkSrcIndex(index, length, srcIndex, src.length);
        ByteBuffer slice = sliceBuffer(index, length, false);
        slice.put(src, srcIndex, length);
        return this;
    }

    @Override
    public final ChunkBuffer readBytes(byte[] src, int srcIndex, int length) {
        int srcLength = src.length;
        checkReadable(length);
        if (ByteBufBase.ENABLED) {
            ByteBufBase.checkRange("dstIndex", srcIndex, length, srcLength);
        }
        // Reads start at readerIndex, which advances only after the copy succeeds.
        ByteBuffer slice = sliceBuffer(readerIndex, length, false);
        slice.get(src, srcIndex, length);
        readerIndex += length;
        return this;
    }

    @Override
    public final ChunkBuffer readBytes(ByteBuffer dst) {
        // Reads exactly as many bytes as dst has room for; checkReadable runs before anything is
        // copied or readerIndex moves.
        int remaining = dst.remaining();
        checkReadable(remaining);
        ByteBuffer slice = sliceBuffer(readerIndex, remaining, false);
        dst.put(slice);
        readerIndex += remaining;
        return this;
    }

    public DirectByteBufferWrapper(RecyclerHandle recycler) {
        super(recycler);
    }
}
