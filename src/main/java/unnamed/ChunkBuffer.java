/*
 * Gives every buffer a base that behaves as an empty, fixed-size buffer. Indexes and sizes read 0,
 * every typed read, get, set and write throws IndexOutOfBoundsException, searches report -1, and
 * views such as slice, duplicate and copy hand back the same object. Equality and ordering go
 * through BufferContents, so subclasses that hold real bytes get content-based comparison without
 * overriding equals or compareTo. The abstract members are the storage and transfer operations
 * that each concrete buffer must supply, while the defaults here assume nothing is readable or
 * writable.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

/**
 * A subclass that stores bytes has to override the index, size and access members together, since
 * every default here assumes zero readable and zero writable bytes.
 */
public abstract class ChunkBuffer implements RefCounted, Comparable {
    /**
     * Leaves the reference count untouched and returns this same object.
     */
    public ChunkBuffer retain() {
        return this;
    }

    /**
     * Every fixed-width read and get fails at once, whatever the index, because no byte is ever
     * readable in this base.
     */
    public int readInt() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Reports 0 for a request of zero bytes and 1 for any positive request, since writableBytes is
     * 0, and the force flag does not change the outcome. A negative count reaches
     * AlignmentBase.checkPositiveOrZero before the zero test.
     */
    public int ensureWritable(int minWritableBytes, boolean force) {
        AlignmentBase.checkPositiveOrZero(minWritableBytes, "minWritableBytes");
        if (minWritableBytes == 0) {
            return 0;
        }
        return 1;
    }

    public long readLong() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Unlike the two-argument form, this variant throws for any positive request instead of
     * returning a status code; only a request of 0 succeeds and returns this.
     */
    public ChunkBuffer ensureWritable(int minWritableBytes) {
        AlignmentBase.checkPositiveOrZero(minWritableBytes, "minWritableBytes");
        if (minWritableBytes != 0) {
            throw new IndexOutOfBoundsException();
        }
        return this;
    }

    public short readShort() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns -1 without ever calling the processor.
     */
    public int forEachByte(ByteProcessor processor) {
        return -1;
    }

    public byte getByte(int index) {
        throw new IndexOutOfBoundsException();
    }

    public short readUnsignedByte() {
        throw new IndexOutOfBoundsException();
    }

    public long readUnsignedInt() {
        throw new IndexOutOfBoundsException();
    }

    public int readUnsignedShort() {
        throw new IndexOutOfBoundsException();
    }

    public int readerIndex() {
        return 0;
    }

    public int readableBytes() {
        return 0;
    }

    public int getInt(int index) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Nothing is discarded; the only effect is handing this buffer to ByteBufBase.tracker.
     */
    public ChunkBuffer discardReadBytes() {
        ByteBufBase.tracker.track(this);
        return this;
    }

    public int getIntLE(int index) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Mark and reset do nothing here because the reader index never moves from 0.
     */
    public ChunkBuffer markReaderIndex() {
        return this;
    }

    public long getLong(int index) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer resetReaderIndex() {
        return this;
    }

    public long getLongLE(int index) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer setByte(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    public int getMedium(int index) {
        throw new IndexOutOfBoundsException();
    }

    public short getShort(int index) {
        throw new IndexOutOfBoundsException();
    }

    public short getShortLE(int index) {
        throw new IndexOutOfBoundsException();
    }

    public int setCharSequence(int index, CharSequence sequence, Charset charset) {
        throw new IndexOutOfBoundsException();
    }

    public short getUnsignedByte(int index) {
        throw new IndexOutOfBoundsException();
    }

    public long getUnsignedInt(int index) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer setInt(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    public long getUnsignedIntLE(int index) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer setLong(int index, long value) {
        throw new IndexOutOfBoundsException();
    }

    public int getUnsignedMedium(int index) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer setMedium(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    public int getUnsignedShort(int index) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer setShort(int index, int value) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns this object rather than a new view, so a change made through the result is seen on
     * the original.
     */
    public ChunkBuffer slice() {
        return this;
    }

    /**
     * The argument is cast to ChunkBuffer, so comparing with any other type raises
     * ClassCastException; the ordering itself comes from compareBytes.
     */
    @Override
    public int compareTo(Object obj) {
        return compareBytes((ChunkBuffer) obj);
    }

    /**
     * True while refCnt(), inherited from RefCounted, is non-zero; once the count is 0 the buffer
     * reports itself inaccessible.
     */
    public boolean isAccessible() {
        return refCnt() != 0;
    }

    /**
     * The charset is ignored because there are no bytes to decode.
     */
    public String toString(Charset charset) {
        return "";
    }

    public boolean isReadable() {
        return false;
    }

    /**
     * Only another ChunkBuffer can be equal, and the byte-by-byte comparison is left to
     * BufferContents.equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkBuffer && BufferContents.equal(this, (ChunkBuffer) o);
    }

    public int writableBytes() {
        return 0;
    }

    public boolean isReadOnly() {
        return false;
    }

    public ChunkBuffer writeByte(int value) {
        throw new IndexOutOfBoundsException();
    }

    public boolean isWritable() {
        return false;
    }

    /**
     * A constant hash keeps the equals contract for any pair of equal buffers, and it places all
     * buffers in one hash bucket.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    public boolean isReadable(int size) {
        return false;
    }

    public int maxCapacity() {
        return 0;
    }

    /**
     * Follows writableBytes, so a subclass that overrides writableBytes changes this result too.
     */
    public int maxFastWritableBytes() {
        return writableBytes();
    }

    public int maxWritableBytes() {
        return 0;
    }

    /**
     * Hands out the shared EmptyByteBuf.EMPTY_BUFFER instance rather than a new ByteBuffer.
     */
    public ByteBuffer nioBuffer() {
        return EmptyByteBuf.EMPTY_BUFFER;
    }

    public int writeCharSequence(CharSequence sequence, Charset charset) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer writeInt(int value) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer writeLong(long value) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * A new one-element array is built on each call, but its element is the shared empty buffer.
     */
    public ByteBuffer[] nioBuffers() {
        return new ByteBuffer[]{EmptyByteBuf.EMPTY_BUFFER};
    }

    public ChunkBuffer writeMedium(int value) {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer writeShort(int value) {
        throw new IndexOutOfBoundsException();
    }

    public int writerIndex() {
        return 0;
    }

    /**
     * The read-only wrapping is done by Buffers.readOnly, not by this class.
     */
    public ChunkBuffer asReadOnly() {
        return Buffers.readOnly(this);
    }

    public int bytesBefore(byte value) {
        return -1;
    }

    public byte readByte() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Returns this object, and copy below does the same, so neither one gives independent indexes
     * or storage.
     */
    public ChunkBuffer duplicate() {
        return this;
    }

    public int compareBytes(ChunkBuffer other) {
        return BufferContents.compare(this, other);
    }

    public ChunkBuffer copy() {
        return this;
    }

    /**
     * Both touch forms return this and ignore any hint.
     */
    @Override
    public ChunkBuffer touch() {
        return this;
    }

    @Override
    public ChunkBuffer touch(Object hint) {
        return this;
    }

    /**
     * From here down, no member has a default; each one must be supplied by a concrete buffer.
     */
    public abstract ChunkBuffer skipBytes(int length);

    public abstract int forEachByte(int index, int length, ByteProcessor processor);

    public abstract ChunkBuffer readSlice(int length);

    public abstract int getBytes(int index, GatheringByteChannel out, int length) throws IOException;

    public abstract ChunkBuffer getBytes(int index, ChunkBuffer dst, int dstIndex, int length);

    public abstract ChunkBuffer getBytes(int index, ByteBuffer dst);

    public abstract ChunkBuffer getBytes(int index, byte[] dst, int dstIndex, int length);

    public abstract ChunkBuffer readRetainedSlice(int length);

    public abstract int setBytes(int index, ScatteringByteChannel in, int length) throws IOException;

    public abstract ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length);

    public abstract ChunkBuffer setBytes(int index, ByteBuffer src);

    public abstract ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length);

    public abstract ChunkBuffer setIndex(int readerIndex, int writerIndex);

    public abstract boolean hasArray();

    public abstract ChunkBuffer setZero(int index, int length);

    public abstract BufferAllocator alloc();

    public abstract boolean hasMemoryAddress();

    public abstract ChunkBuffer capacity(int newCapacity);

    public abstract int indexOf(int fromIndex, int toIndex, byte value);

    public abstract ByteBuffer internalNioBuffer(int index, int length);

    public abstract ChunkBuffer slice(int index, int length);

    public abstract ChunkBuffer unwrap();

    public abstract boolean isDirect();

    public abstract int writeBytes(ScatteringByteChannel in, int length) throws IOException;

    public abstract ChunkBuffer writeBytes(ChunkBuffer src);

    public abstract ChunkBuffer writeBytes(ChunkBuffer src, int srcIndex, int length);

    public abstract ChunkBuffer writeBytes(ByteBuffer src);

    public abstract ChunkBuffer writeBytes(byte[] src);

    public abstract long memoryAddress();

    public abstract ChunkBuffer writeBytes(byte[] src, int srcIndex, int length);

    public abstract ByteBuffer nioBuffer(int index, int length);

    public abstract int nioBufferCount();

    public abstract byte[] array();

    public abstract ByteBuffer[] nioBuffers(int index, int length);

    public abstract int arrayOffset();

    public abstract ChunkBuffer order(ByteOrder byteOrder);

    public abstract ByteOrder order();

    public abstract ChunkBuffer writerIndex(int writerIndex);

    @Override
    public abstract String toString();

    public abstract int capacity();

    public abstract int readBytes(GatheringByteChannel out, int length) throws IOException;

    public abstract ChunkBuffer readerIndex(int readerIndex);

    public abstract ChunkBuffer readBytes(int length);

    public abstract ChunkBuffer readBytes(ChunkBuffer dst);

    public abstract ChunkBuffer readBytes(ByteBuffer dst);

    public abstract ChunkBuffer readBytes(byte[] dst);

    /**
     * Members below complete the buffer API that subclasses and callers use; they keep the
     * no-content defaults of this base.
     */
    @Override
    public boolean release() {
        // Always false in this base, and no count is decremented here.
        return false;
    }

    public ChunkBuffer clear() {
        return this;
    }

    public boolean isContiguous() {
        return true;
    }

    /**
     * Returns false for every size, 0 included, whereas writeZero(0) and ensureWritable(0)
     * succeed.
     */
    public boolean isWritable(int size) {
        return false;
    }

    public ChunkBuffer markWriterIndex() {
        return this;
    }

    public ChunkBuffer resetWriterIndex() {
        return this;
    }

    public short readShortLE() {
        throw new IndexOutOfBoundsException();
    }

    public long readLongLE() {
        throw new IndexOutOfBoundsException();
    }

    public ChunkBuffer writeShortLE(int value) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Follows the same rule as ensureWritable(int): length 0 returns this, any positive length
     * throws, and a negative length goes to checkPositiveOrZero first.
     */
    public ChunkBuffer writeZero(int length) {
        AlignmentBase.checkPositiveOrZero(length, "length");
        if (length != 0) {
            throw new IndexOutOfBoundsException();
        }
        return this;
    }

    /**
     * Delegates to the abstract slice(index, length) without calling retain, so no reference is
     * added here.
     */
    public ChunkBuffer retainedSlice(int index, int length) {
        return slice(index, length);
    }
}
