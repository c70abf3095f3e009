// Stand-in for Netty: AbstractByteBuf with AbstractReferenceCountedByteBuf, indexes, bounds checks and reference count over the byte hooks of a subclass.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

/**
 * A buffer with reader and writer indexes over storage that a subclass gives through getByte,
 * setByte and the bulk getBytes/setBytes. Multi-byte values are big endian. The reference count
 * starts at 1; {@link #deallocate()} runs when it drops to 0.
 */
public abstract class ByteBufBase extends ChunkBuffer {
    /**
     * Keeps reader and writer indexes, their marks and a reference count over the byte hooks of a
     * subclass, and builds every multi-byte access from single-byte reads and writes; unlike
     * Netty's AbstractByteBuf, its checks cannot be switched off, and its ensureWritable codes,
     * hash, exception handling and text form differ as noted below.
     */
    public static final LeakDetector tracker = new LeakDetector();
    public static final RefCountUpdater refCounter = new RefCountUpdater((byte) 0);

    public int readerIndex;
    public int writerIndex;
    public int markedReaderIndex;
    public int markedWriterIndex;
    public int maxCapacity;
    /** Twice the reference count, odd once released; changed only through {@link #refCounter}. */
    public volatile int refCnt;

    protected ByteBufBase(int maxCapacity) {
        AlignmentBase.checkPositiveOrZero(maxCapacity, "maxCapacity");
        this.maxCapacity = maxCapacity;
        refCounter.setInitial(this);
    }

    // ---- storage given by the subclass ----

    @Override
    public abstract byte getByte(int index);

    @Override
    public abstract ChunkBuffer setByte(int index, int value);

    /** Frees the storage once the count reached 0. */
    protected abstract void deallocate();

    // ---- reference count ----

    @Override
    public int refCnt() {
        return refCounter.refCnt(this);
    }

    @Override
    public ChunkBuffer retain() {
        refCounter.retain(this);
        return this;
    }

    @Override
    public boolean release() {
        if (refCounter.release(this)) {
            deallocate();
            return true;
        }
        return false;
    }

    public final void ensureAccessible() {
        // This check always runs, unlike Netty, where a system property can turn the accessibility
        // check off.
        if (refCnt() == 0) {
            throw new IllegalReferenceCountException(0);
        }
    }

    // ---- indexes ----

    @Override
    public int maxCapacity() {
        return maxCapacity;
    }

    @Override
    public int readerIndex() {
        return readerIndex;
    }

    @Override
    public ChunkBuffer readerIndex(int readerIndex) {
        if (readerIndex < 0 || readerIndex > writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex: " + readerIndex + " (expected: 0 <= readerIndex <= writerIndex(" + writerIndex + "))");
        }
        this.readerIndex = readerIndex;
        return this;
    }

    @Override
    public int writerIndex() {
        return writerIndex;
    }

    @Override
    public ChunkBuffer writerIndex(int writerIndex) {
        if (writerIndex < readerIndex || writerIndex > capacity()) {
            throw new IndexOutOfBoundsException("writerIndex: " + writerIndex + " (expected: readerIndex(" + readerIndex + ") <= writerIndex <= capacity(" + capacity() + "))");
        }
        this.writerIndex = writerIndex;
        return this;
    }

    @Override
    public ChunkBuffer setIndex(int readerIndex, int writerIndex) {
        if (readerIndex < 0 || readerIndex > writerIndex || writerIndex > capacity()) {
            throw new IndexOutOfBoundsException("readerIndex: " + readerIndex + ", writerIndex: " + writerIndex + " (expected: 0 <= readerIndex <= writerIndex <= capacity(" + capacity() + "))");
        }
        this.readerIndex = readerIndex;
        this.writerIndex = writerIndex;
        return this;
    }

    @Override
    public ChunkBuffer clear() {
        readerIndex = writerIndex = 0;
        return this;
    }

    @Override
    public boolean isReadable() {
        return writerIndex > readerIndex;
    }

    @Override
    public boolean isReadable(int size) {
        return writerIndex - readerIndex >= size;
    }

    @Override
    public boolean isWritable() {
        return capacity() > writerIndex;
    }

    @Override
    public boolean isWritable(int size) {
        return capacity() - writerIndex >= size;
    }

    @Override
    public int readableBytes() {
        return writerIndex - readerIndex;
    }

    @Override
    public int writableBytes() {
        return capacity() - writerIndex;
    }

    @Override
    public int maxWritableBytes() {
        return maxCapacity() - writerIndex;
    }

    @Override
    public ChunkBuffer markReaderIndex() {
        markedReaderIndex = readerIndex;
        return this;
    }

    @Override
    public ChunkBuffer resetReaderIndex() {
        readerIndex(markedReaderIndex);
        return this;
    }

    @Override
    public ChunkBuffer markWriterIndex() {
        markedWriterIndex = writerIndex;
        return this;
    }

    @Override
    public ChunkBuffer resetWriterIndex() {
        writerIndex(markedWriterIndex);
        return this;
    }

    @Override
    public ChunkBuffer discardReadBytes() {
        if (readerIndex == 0) {
            return this;
        }
        ensureAccessible();
        if (readerIndex != writerIndex) {
            setBytes(0, this, readerIndex, writerIndex - readerIndex);
            writerIndex -= readerIndex;
            markedReaderIndex = Math.max(markedReaderIndex - readerIndex, 0);
            markedWriterIndex = Math.max(markedWriterIndex - readerIndex, 0);
        } else {
            markedReaderIndex = Math.max(markedReaderIndex - readerIndex, 0);
            markedWriterIndex = Math.max(markedWriterIndex - readerIndex, 0);
            writerIndex = 0;
        }
        readerIndex = 0;
        return this;
    }

    @Override
    public ChunkBuffer ensureWritable(int minWritableBytes) {
        AlignmentBase.checkPositiveOrZero(minWritableBytes, "minWritableBytes");
        ensureWritableInternal(minWritableBytes);
        return this;
    }

    /** Grows the capacity so that minWritableBytes more bytes fit, or throws past maxCapacity. */
    public final void ensureWritableInternal(int minWritableBytes) {
        ensureAccessible();
        if (minWritableBytes <= writableBytes()) {
            return;
        }
        if (minWritableBytes > maxCapacity - writerIndex) {
            throw new IndexOutOfBoundsException("writerIndex(" + writerIndex + ") + minWritableBytes(" + minWritableBytes + ") exceeds maxCapacity(" + maxCapacity + "): " + this);
        }
        capacity(newCapacity(writerIndex + minWritableBytes, maxCapacity));
    }

    /**
     * Returns 0 when nothing changed, 1 when there is no room and force is false, 2 when the
     * capacity was set to maxCapacity by force, 3 when the capacity grew enough.
     */
    @Override
    public int ensureWritable(int minWritableBytes, boolean force) {
        ensureAccessible();
        AlignmentBase.checkPositiveOrZero(minWritableBytes, "minWritableBytes");
        if (minWritableBytes <= writableBytes()) {
            return 0;
        }
        int maxCapacity = maxCapacity();
        if (minWritableBytes > maxCapacity - writerIndex) {
            if (!force || capacity() == maxCapacity) {
                return 1;
            }
            capacity(maxCapacity);
            // Here 2 means forced to maxCapacity and 3 means grown enough, which is the reverse of
            // Netty, where 2 means the capacity grew enough and 3 means it was raised to its
            // maximum without fitting the request.
            return 2;
        }
        capacity(newCapacity(writerIndex + minWritableBytes, maxCapacity));
        return 3;
    }

    /** Doubling from 64 up to 4 MiB, then steps of 4 MiB, never past maxCapacity. */
    public static int newCapacity(int minNewCapacity, int maxCapacity) {
        // Netty's allocator throws when minNewCapacity is above maxCapacity, while this stub
        // silently caps the result at maxCapacity, so only the callers' own checks guard that
        // case.
        final int threshold = 4 * 1024 * 1024;
        if (minNewCapacity == threshold) {
            return threshold;
        }
        if (minNewCapacity > threshold) {
            int newCapacity = minNewCapacity / threshold * threshold;
            return newCapacity > maxCapacity - threshold ? maxCapacity : newCapacity + threshold;
        }
        int newCapacity = 64;
        while (newCapacity < minNewCapacity) {
            newCapacity <<= 1;
        }
        return Math.min(newCapacity, maxCapacity);
    }

    /** Throws unless newCapacity lies in [0, maxCapacity]. */
    public final void checkNewCapacity(int newCapacity) {
        if (newCapacity < 0 || newCapacity > maxCapacity) {
            throw new IllegalArgumentException("newCapacity: " + newCapacity + " (expected: 0-" + maxCapacity + ')');
        }
    }

    /** Keeps both indexes within a capacity that became newCapacity. */
    public final void trimIndicesToCapacity(int newCapacity) {
        readerIndex = Math.min(readerIndex, newCapacity);
        writerIndex = Math.min(writerIndex, newCapacity);
    }

    // ---- checks ----

    public final void checkIndex(int index, int fieldLength) {
        ensureAccessible();
        if (isOutOfBounds(index, fieldLength, capacity())) {
            throw new IndexOutOfBoundsException("index: " + index + ", length: " + fieldLength + " (expected: range(0, " + capacity() + "))");
        }
    }

    public final void checkSrcIndex(int index, int length, int srcIndex, int srcCapacity) {
        checkIndex(index, length);
        if (isOutOfBounds(srcIndex, length, srcCapacity)) {
            throw new IndexOutOfBoundsException("srcIndex: " + srcIndex + ", length: " + length + " (expected: range(0, " + srcCapacity + "))");
        }
    }

    public final void checkDstIndex(int index, int length, int dstIndex, int dstCapacity) {
        checkIndex(index, length);
        if (isOutOfBounds(dstIndex, length, dstCapacity)) {
            throw new IndexOutOfBoundsException("dstIndex: " + dstIndex + ", length: " + length + " (expected: range(0, " + dstCapacity + "))");
        }
    }

    /** Throws unless minimumReadableBytes can be read from the reader index. */
    public final void checkReadable(int minimumReadableBytes) {
        AlignmentBase.checkPositiveOrZero(minimumReadableBytes, "minimumReadableBytes");
        ensureAccessible();
        if (readerIndex > writerIndex - minimumReadableBytes) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + minimumReadableBytes + ") exceeds writerIndex(" + writerIndex + "): " + this);
        }
    }

    /** Whether the bulk reads check the destination range (always, here). */
    public static final boolean ENABLED = true;

    public static void checkRange(String indexName, int index, int length, int capacity) {
        if (isOutOfBounds(index, length, capacity)) {
            throw new IndexOutOfBoundsException(indexName + ": " + index + ", length: " + length + " (expected: range(0, " + capacity + "))");
        }
    }

    public static boolean isOutOfBounds(int index, int length, int capacity) {
        return (index | length | (index + length) | (capacity - (index + length))) < 0;
    }

    // ---- absolute get/set, big endian over getByte/setByte ----

    @Override
    public short getUnsignedByte(int index) {
        return (short) (getByte(index) & 0xFF);
    }

    @Override
    public short getShort(int index) {
        checkIndex(index, 2);
        return (short) ((getByte(index) & 0xFF) << 8 | getByte(index + 1) & 0xFF);
    }

    @Override
    public short getShortLE(int index) {
        return Short.reverseBytes(getShort(index));
    }

    @Override
    public int getUnsignedShort(int index) {
        return getShort(index) & 0xFFFF;
    }

    @Override
    public int getUnsignedMedium(int index) {
        checkIndex(index, 3);
        return (getByte(index) & 0xFF) << 16 | (getByte(index + 1) & 0xFF) << 8 | getByte(index + 2) & 0xFF;
    }

    public int getUnsignedMediumLE(int index) {
        checkIndex(index, 3);
        return getByte(index) & 0xFF | (getByte(index + 1) & 0xFF) << 8 | (getByte(index + 2) & 0xFF) << 16;
    }

    @Override
    public int getMedium(int index) {
        int value = getUnsignedMedium(index);
        return (value & 0x800000) != 0 ? value | 0xFF000000 : value;
    }

    @Override
    public int getInt(int index) {
        checkIndex(index, 4);
        return (getByte(index) & 0xFF) << 24 | (getByte(index + 1) & 0xFF) << 16
                | (getByte(index + 2) & 0xFF) << 8 | getByte(index + 3) & 0xFF;
    }

    @Override
    public int getIntLE(int index) {
        return Integer.reverseBytes(getInt(index));
    }

    @Override
    public long getUnsignedInt(int index) {
        return getInt(index) & 0xFFFFFFFFL;
    }

    @Override
    public long getUnsignedIntLE(int index) {
        return getIntLE(index) & 0xFFFFFFFFL;
    }

    @Override
    public long getLong(int index) {
        checkIndex(index, 8);
        return (getInt(index) & 0xFFFFFFFFL) << 32 | getInt(index + 4) & 0xFFFFFFFFL;
    }

    @Override
    public long getLongLE(int index) {
        return Long.reverseBytes(getLong(index));
    }

    @Override
    public ChunkBuffer setShort(int index, int value) {
        checkIndex(index, 2);
        setByte(index, value >>> 8);
        setByte(index + 1, value);
        return this;
    }

    @Override
    public ChunkBuffer setMedium(int index, int value) {
        checkIndex(index, 3);
        setByte(index, value >>> 16);
        setByte(index + 1, value >>> 8);
        setByte(index + 2, value);
        return this;
    }

    @Override
    public ChunkBuffer setInt(int index, int value) {
        checkIndex(index, 4);
        setShort(index, value >>> 16);
        setShort(index + 2, value);
        return this;
    }

    @Override
    public ChunkBuffer setLong(int index, long value) {
        checkIndex(index, 8);
        setInt(index, (int) (value >>> 32));
        setInt(index + 4, (int) value);
        return this;
    }

    @Override
    public ChunkBuffer setZero(int index, int length) {
        if (length == 0) {
            return this;
        }
        checkIndex(index, length);
        for (int i = 0; i < length; i++) {
            setByte(index + i, 0);
        }
        return this;
    }

    @Override
    public int setCharSequence(int index, CharSequence sequence, Charset charset) {
        byte[] bytes = sequence.toString().getBytes(charset);
        setBytes(index, bytes, 0, bytes.length);
        return bytes.length;
    }

    // ---- relative reads ----

    @Override
    public byte readByte() {
        checkReadable(1);
        return getByte(readerIndex++);
    }

    @Override
    public short readUnsignedByte() {
        return (short) (readByte() & 0xFF);
    }

    @Override
    public short readShort() {
        checkReadable(2);
        short value = getShort(readerIndex);
        readerIndex += 2;
        return value;
    }

    @Override
    public short readShortLE() {
        return Short.reverseBytes(readShort());
    }

    @Override
    public int readUnsignedShort() {
        return readShort() & 0xFFFF;
    }

    @Override
    public int readInt() {
        checkReadable(4);
        int value = getInt(readerIndex);
        readerIndex += 4;
        return value;
    }

    @Override
    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    @Override
    public long readLong() {
        checkReadable(8);
        long value = getLong(readerIndex);
        readerIndex += 8;
        return value;
    }

    @Override
    public long readLongLE() {
        return Long.reverseBytes(readLong());
    }

    @Override
    public ChunkBuffer readBytes(int length) {
        checkReadable(length);
        if (length == 0) {
            return Buffers.empty;
        }
        ChunkBuffer copy = alloc().buffer(length, maxCapacity);
        copy.writeBytes(this, readerIndex, length);
        readerIndex += length;
        return copy;
    }

    @Override
    public ChunkBuffer readSlice(int length) {
        checkReadable(length);
        ChunkBuffer slice = slice(readerIndex, length);
        readerIndex += length;
        return slice;
    }

    @Override
    public ChunkBuffer readRetainedSlice(int length) {
        checkReadable(length);
        ChunkBuffer slice = retainedSlice(readerIndex, length);
        readerIndex += length;
        return slice;
    }

    @Override
    public ChunkBuffer readBytes(ChunkBuffer dst) {
        int length = dst.writableBytes();
        checkReadable(length);
        getBytes(readerIndex, dst, dst.writerIndex(), length);
        dst.writerIndex(dst.writerIndex() + length);
        readerIndex += length;
        return this;
    }

    @Override
    public ChunkBuffer readBytes(byte[] dst) {
        return readBytes(dst, 0, dst.length);
    }

    public ChunkBuffer readBytes(byte[] dst, int dstIndex, int length) {
        checkReadable(length);
        getBytes(readerIndex, dst, dstIndex, length);
        readerIndex += length;
        return this;
    }

    @Override
    public ChunkBuffer readBytes(ByteBuffer dst) {
        int length = dst.remaining();
        checkReadable(length);
        getBytes(readerIndex, dst);
        readerIndex += length;
        return this;
    }

    @Override
    public int readBytes(GatheringByteChannel out, int length) throws IOException {
        checkReadable(length);
        int written = getBytes(readerIndex, out, length);
        readerIndex += written;
        return written;
    }

    @Override
    public ChunkBuffer skipBytes(int length) {
        checkReadable(length);
        readerIndex += length;
        return this;
    }

    // ---- relative writes ----

    @Override
    public ChunkBuffer writeByte(int value) {
        ensureWritableInternal(1);
        setByte(writerIndex++, value);
        return this;
    }

    @Override
    public ChunkBuffer writeShort(int value) {
        ensureWritableInternal(2);
        setShort(writerIndex, value);
        writerIndex += 2;
        return this;
    }

    @Override
    public ChunkBuffer writeShortLE(int value) {
        return writeShort(Short.reverseBytes((short) value));
    }

    @Override
    public ChunkBuffer writeMedium(int value) {
        ensureWritableInternal(3);
        setMedium(writerIndex, value);
        writerIndex += 3;
        return this;
    }

    @Override
    public ChunkBuffer writeInt(int value) {
        ensureWritableInternal(4);
        setInt(writerIndex, value);
        writerIndex += 4;
        return this;
    }

    @Override
    public ChunkBuffer writeLong(long value) {
        ensureWritableInternal(8);
        setLong(writerIndex, value);
        writerIndex += 8;
        return this;
    }

    @Override
    public ChunkBuffer writeZero(int length) {
        if (length == 0) {
            return this;
        }
        ensureWritable(length);
        setZero(writerIndex, length);
        writerIndex += length;
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(ChunkBuffer src) {
        return writeBytes(src, src.readableBytes());
    }

    public ChunkBuffer writeBytes(ChunkBuffer src, int length) {
        if (length > src.readableBytes()) {
            throw new IndexOutOfBoundsException("length(" + length + ") exceeds src.readableBytes(" + src.readableBytes() + ") where src is: " + src);
        }
        writeBytes(src, src.readerIndex(), length);
        src.readerIndex(src.readerIndex() + length);
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(ChunkBuffer src, int srcIndex, int length) {
        ensureWritable(length);
        setBytes(writerIndex, src, srcIndex, length);
        writerIndex += length;
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(byte[] src) {
        return writeBytes(src, 0, src.length);
    }

    @Override
    public ChunkBuffer writeBytes(byte[] src, int srcIndex, int length) {
        ensureWritable(length);
        setBytes(writerIndex, src, srcIndex, length);
        writerIndex += length;
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(ByteBuffer src) {
        int length = src.remaining();
        ensureWritable(length);
        setBytes(writerIndex, src);
        writerIndex += length;
        return this;
    }

    /** Reads up to length bytes from the channel at the writer index; -1 at end of stream. */
    @Override
    public int writeBytes(ScatteringByteChannel in, int length) throws IOException {
        ensureWritable(length);
        int read = setBytes(writerIndex, in, length);
        if (read > 0) {
            writerIndex += read;
        }
        return read;
    }

    @Override
    public int writeCharSequence(CharSequence sequence, Charset charset) {
        byte[] bytes = sequence.toString().getBytes(charset);
        writeBytes(bytes);
        return bytes.length;
    }

    // ---- search ----

    @Override
    public int indexOf(int fromIndex, int toIndex, byte value) {
        if (fromIndex <= toIndex) {
            fromIndex = Math.max(fromIndex, 0);
            toIndex = Math.min(toIndex, capacity());
            for (int i = fromIndex; i < toIndex; i++) {
                if (getByte(i) == value) {
                    return i;
                }
            }
        } else {
            fromIndex = Math.min(fromIndex, capacity());
            toIndex = Math.max(toIndex, 0);
            for (int i = fromIndex - 1; i >= toIndex; i--) {
                if (getByte(i) == value) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int bytesBefore(byte value) {
        int index = indexOf(readerIndex, writerIndex, value);
        return index < 0 ? -1 : index - readerIndex;
    }

    @Override
    public int forEachByte(ByteProcessor processor) {
        return forEachByte(readerIndex, readableBytes(), processor);
    }

    @Override
    public int forEachByte(int index, int length, ByteProcessor processor) {
        checkIndex(index, length);
        try {
            for (int i = index; i < index + length; i++) {
                if (!processor.process(getByte(i))) {
                    return i;
                }
            }
        } catch (Exception e) {
            // Any exception from the processor, unchecked ones included, comes out wrapped in a
            // RuntimeException here, unlike Netty, which rethrows the original exception
            // unwrapped.
            throw new RuntimeException(e);
        }
        return -1;
    }

    // ---- views and copies ----

    @Override
    public ChunkBuffer slice() {
        return slice(readerIndex, readableBytes());
    }

    @Override
    public ChunkBuffer slice(int index, int length) {
        ensureAccessible();
        return new SlicedView(this, this, index, length);
    }

    @Override
    public ChunkBuffer retainedSlice(int index, int length) {
        return SliceViews.create(this, this, index, length);
    }

    public ChunkBuffer retainedSlice() {
        return retainedSlice(readerIndex, readableBytes());
    }

    public ChunkBuffer retainedDuplicate() {
        return DuplicateViews.create(this, this, readerIndex, writerIndex);
    }

    @Override
    public ChunkBuffer duplicate() {
        ensureAccessible();
        DuplicateView duplicate = new DuplicateView(this, this);
        duplicate.setIndex(readerIndex, writerIndex);
        return duplicate;
    }

    @Override
    public ChunkBuffer copy() {
        return copy(readerIndex, readableBytes());
    }

    public ChunkBuffer copy(int index, int length) {
        checkIndex(index, length);
        ChunkBuffer copy = alloc().buffer(length, maxCapacity());
        copy.writeBytes(this, index, length);
        return copy;
    }

    @Override
    public ByteBuffer nioBuffer() {
        return nioBuffer(readerIndex, readableBytes());
    }

    @Override
    public ByteBuffer[] nioBuffers() {
        return nioBuffers(readerIndex, readableBytes());
    }


    // ---- defaults of a buffer over one block of memory of its own (views override them) ----

    @Override
    public ChunkBuffer unwrap() {
        return null;
    }

    @Override
    public boolean hasMemoryAddress() {
        return false;
    }

    @Override
    public long memoryAddress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int nioBufferCount() {
        return 1;
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        return new ByteBuffer[] {nioBuffer(index, length)};
    }

    /** Reads from the channel straight into the internal view; -1 once the channel is closed. */
    @Override
    public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
        try {
            return in.read(internalNioBuffer(index, length));
        } catch (ClosedChannelException e) {
            return -1;
        }
    }

    @Override
    public ByteOrder order() {
        return ByteOrder.BIG_ENDIAN;
    }

    @Override
    public ChunkBuffer order(ByteOrder endianness) {
        AlignmentBase.checkNotNull("endianness", endianness);
        if (endianness == order()) {
            return this;
        }
        return newCursor();
    }

    /** The view that reads and writes in the other byte order. */
    public BaseBuffer newCursor() {
        return new BaseBuffer(this);
    }

    // ---- text and identity ----

    @Override
    public String toString(Charset charset) {
        return toString(readerIndex, readableBytes(), charset);
    }

    public String toString(int index, int length, Charset charset) {
        byte[] bytes = new byte[length];
        getBytes(index, bytes, 0, length);
        return new String(bytes, charset);
    }

    @Override
    public int hashCode() {
        // The value differs from Netty's ByteBufUtil hash, which mixes the readable bytes four at
        // a time as ints before the leftover bytes, so hashes from this stub do not match Netty's
        // for the same content.
        return BufferContents.hashCode(this);
    }

    @Override
    public String toString() {
        if (refCnt() == 0) {
            return ClassNames.simpleName(this) + "(freed)";
        }
        // The slash and maxCapacity always appear here, unlike Netty, which leaves them out when
        // maxCapacity is Integer.MAX_VALUE and adds the unwrapped buffer when there is one.
        return ClassNames.simpleName(this) + "(ridx: " + readerIndex + ", widx: " + writerIndex + ", cap: " + capacity() + "/" + maxCapacity() + ')';
    }
}
