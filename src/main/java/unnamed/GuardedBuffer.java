/*
 * Wraps a delegate ChunkBuffer and forwards reads only after checking them. Relative reads are
 * compared against the delegate's readable bytes, and absolute gets and slices against its writer
 * index; any shortfall throws the shared boundsError. Writes, mark and reset, release and retain,
 * and most channel and NIO bulk operations throw UnsupportedOperationException. Until freeze is
 * called, capacity, readableBytes and isReadable report an open-ended buffer; after it they report
 * the delegate's real values. setDelegate swaps the wrapped buffer in place, and guardedEmpty is a
 * frozen wrapper around Buffers.empty.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

// Read-only view over a buffer that may still be filling up: reading past the available data throws boundsError.
final class GuardedBuffer extends ChunkBuffer {
    /**
     * One shared instance is thrown for every bounds failure, so a miss allocates no exception.
     */
    private static final BoundsException boundsError = ErrorHolder.boundsError;
    /**
     * Frozen in the static block, so its sizes come from Buffers.empty rather than the open-ended
     * values.
     */
    static final GuardedBuffer guardedEmpty;
    /**
     * The wrapped buffer. The no-argument constructor leaves it null until setDelegate runs, and
     * nearly every method dereferences it.
     */
    private ChunkBuffer buf;
    /**
     * Starts false and is only ever set to true, by freeze. It switches capacity, readableBytes
     * and isReadable between open-ended and real values.
     */
    private boolean frozen;
    /**
     * Opposite-order view, built on first use by order(ByteOrder) and reused after that.
     */
    private BaseBuffer swapped;

    public GuardedBuffer(ChunkBuffer buf) {
        this.buf = buf;
    }

    /**
     * Absolute checks use the writer index, not capacity. With writerIndex 10, getInt(6) covers
     * bytes 6 to 9 and passes, while getInt(7) needs byte 10 and throws.
     */
    private void checkRange(int i, int i2) {
        if (i + i2 > this.buf.writerIndex()) {
            throw boundsError;
        }
    }

    /**
     * Compares with the delegate's readable bytes, not with this class's readableBytes, which
     * stays near Integer.MAX_VALUE until freeze. So relative reads are bounded by the delegate's
     * real readable bytes even while unfrozen.
     */
    private void checkReadable(int i) {
        if (this.buf.readableBytes() < i) {
            throw boundsError;
        }
    }

    /**
     * Builds a fresh exception on each call; callers throw the result themselves.
     */
    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("not a replayable operation");
    }

    @Override
    public ChunkBuffer unwrap() {
        throw unsupported();
    }

    @Override
    public ChunkBuffer clear() {
        throw unsupported();
    }

    @Override
    public int readInt() {
        checkReadable(4);
        return this.buf.readInt();
    }

    @Override
    public int ensureWritable(int i, boolean z) {
        throw unsupported();
    }

    @Override
    public long readLong() {
        checkReadable(8);
        return this.buf.readLong();
    }

    @Override
    public ChunkBuffer ensureWritable(int i) {
        throw unsupported();
    }

    @Override
    public ChunkBuffer readBytes(int i) {
        checkReadable(i);
        return this.buf.readBytes(i);
    }

    /**
     * A start at or past the writer index throws at once. If the requested length fits below the
     * writer index, the whole scan is delegated and may return -1. Otherwise only the bytes up to
     * the writer index are scanned, and a miss throws instead of returning -1. Example: with
     * writerIndex 10, start 4 and length 10 scans bytes 4 to 9 and throws if nothing matches.
     */
    @Override
    public int forEachByte(int i, int i2, ByteProcessor byteProcessor) {
        int writerIndex = this.buf.writerIndex();
        if (i >= writerIndex) {
            throw boundsError;
        }
        ChunkBuffer chunkBuffer = this.buf;
        if (i <= writerIndex - i2) {
            return chunkBuffer.forEachByte(i, i2, byteProcessor);
        }
        int found = chunkBuffer.forEachByte(i, writerIndex - i, byteProcessor);
        if (found >= 0) {
            return found;
        }
        throw boundsError;
    }

    @Override
    public short readShort() {
        checkReadable(2);
        return this.buf.readShort();
    }

    /**
     * Never returns a negative result: a full scan with no match throws instead.
     */
    @Override
    public int forEachByte(ByteProcessor byteProcessor) {
        int forEachByte = this.buf.forEachByte(byteProcessor);
        if (forEachByte >= 0) {
            return forEachByte;
        }
        throw boundsError;
    }

    @Override
    public ChunkBuffer readSlice(int i) {
        checkReadable(i);
        return this.buf.readSlice(i);
    }

    @Override
    public byte getByte(int i) {
        checkRange(i, 1);
        return this.buf.getByte(i);
    }

    @Override
    public short readUnsignedByte() {
        checkReadable(1);
        return this.buf.readUnsignedByte();
    }

    @Override
    public int getBytes(int i, GatheringByteChannel gatheringByteChannel, int i2) {
        throw unsupported();
    }

    @Override
    public long readUnsignedInt() {
        checkReadable(4);
        return this.buf.readUnsignedInt();
    }

    @Override
    public ChunkBuffer getBytes(int i, ChunkBuffer chunkBuffer, int i2, int i3) {
        checkRange(i, i3);
        this.buf.getBytes(i, chunkBuffer, i2, i3);
        return this;
    }

    @Override
    public int readUnsignedShort() {
        checkReadable(2);
        return this.buf.readUnsignedShort();
    }

    @Override
    public ChunkBuffer getBytes(int i, ByteBuffer byteBuffer) {
        throw unsupported();
    }

    /**
     * Unfrozen, this reports Integer.MAX_VALUE minus the reader index, which matches capacity();
     * with reader index 5 that is 2147483642. Frozen, it reports the delegate's real count.
     */
    @Override
    public int readableBytes() {
        boolean z = this.frozen;
        ChunkBuffer chunkBuffer = this.buf;
        if (z) {
            return chunkBuffer.readableBytes();
        }
        return Integer.MAX_VALUE - chunkBuffer.readerIndex();
    }

    @Override
    public ChunkBuffer getBytes(int i, byte[] bArr, int i2, int i3) {
        checkRange(i, i3);
        this.buf.getBytes(i, bArr, i2, i3);
        return this;
    }

    @Override
    public int readerIndex() {
        return this.buf.readerIndex();
    }

    /**
     * Not bounds-checked here; the new index goes straight to the delegate.
     */
    @Override
    public ChunkBuffer readerIndex(int i) {
        this.buf.readerIndex(i);
        return this;
    }

    @Override
    public int getInt(int i) {
        checkRange(i, 4);
        return this.buf.getInt(i);
    }

    @Override
    public ChunkBuffer markReaderIndex() {
        throw unsupported();
    }

    @Override
    public int getIntLE(int i) {
        checkRange(i, 4);
        return this.buf.getIntLE(i);
    }

    @Override
    public ChunkBuffer markWriterIndex() {
        throw unsupported();
    }

    @Override
    public long getLong(int i) {
        checkRange(i, 8);
        return this.buf.getLong(i);
    }

    @Override
    public ChunkBuffer resetReaderIndex() {
        throw unsupported();
    }

    @Override
    public long getLongLE(int i) {
        checkRange(i, 8);
        return this.buf.getLongLE(i);
    }

    @Override
    public ChunkBuffer setIndex(int readerIndex, int writerIndex) {
        throw unsupported();
    }

    @Override
    public int getMedium(int i) {
        checkRange(i, 3);
        return this.buf.getMedium(i);
    }

    @Override
    public int setBytes(int i, ScatteringByteChannel scatteringByteChannel, int i2) {
        throw unsupported();
    }

    @Override
    public short getShort(int i) {
        checkRange(i, 2);
        return this.buf.getShort(i);
    }

    @Override
    public ChunkBuffer setBytes(int i, ChunkBuffer chunkBuffer, int i2, int i3) {
        throw unsupported();
    }

    @Override
    public short getShortLE(int i) {
        checkRange(i, 2);
        return this.buf.getShortLE(i);
    }

    @Override
    public ChunkBuffer setBytes(int i, ByteBuffer byteBuffer) {
        throw unsupported();
    }

    @Override
    public ChunkBuffer setBytes(int i, byte[] bArr, int i2, int i3) {
        throw unsupported();
    }

    @Override
    public int setCharSequence(int i, CharSequence charSequence, Charset charset) {
        throw unsupported();
    }

    @Override
    public short getUnsignedByte(int i) {
        checkRange(i, 1);
        return this.buf.getUnsignedByte(i);
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        throw unsupported();
    }

    @Override
    public long getUnsignedInt(int i) {
        checkRange(i, 4);
        return this.buf.getUnsignedInt(i);
    }

    @Override
    public ChunkBuffer setInt(int index, int value) {
        throw unsupported();
    }

    @Override
    public long getUnsignedIntLE(int i) {
        checkRange(i, 4);
        return this.buf.getUnsignedIntLE(i);
    }

    @Override
    public ChunkBuffer setLong(int index, long value) {
        throw unsupported();
    }

    @Override
    public int getUnsignedMedium(int i) {
        checkRange(i, 3);
        return this.buf.getUnsignedMedium(i);
    }

    @Override
    public ChunkBuffer setMedium(int index, int value) {
        throw unsupported();
    }

    @Override
    public int getUnsignedShort(int i) {
        checkRange(i, 2);
        return this.buf.getUnsignedShort(i);
    }

    @Override
    public ChunkBuffer setShort(int index, int value) {
        throw unsupported();
    }

    @Override
    public boolean hasArray() {
        return false;
    }

    @Override
    public ChunkBuffer setZero(int i, int i2) {
        throw unsupported();
    }

    @Override
    public BufferAllocator alloc() {
        return this.buf.alloc();
    }

    @Override
    public boolean hasMemoryAddress() {
        return false;
    }

    /**
     * Skips only when the delegate already holds that many readable bytes.
     */
    @Override
    public ChunkBuffer skipBytes(int i) {
        checkReadable(i);
        this.buf.skipBytes(i);
        return this;
    }

    @Override
    public boolean release() {
        throw unsupported();
    }

    /**
     * An empty range returns -1 before any bounds check. Otherwise whichever endpoint is larger
     * must not exceed the writer index. With writerIndex 5, indexOf(3, 5, b) is delegated but
     * indexOf(8, 3, b) throws.
     */
    @Override
    public int indexOf(int i, int i2, byte b) {
        if (i == i2) {
            return -1;
        }
        if (Math.max(i, i2) <= this.buf.writerIndex()) {
            return this.buf.indexOf(i, i2, b);
        }
        throw boundsError;
    }

    @Override
    public ChunkBuffer resetWriterIndex() {
        throw unsupported();
    }

    @Override
    public ByteBuffer nioBuffer(int i, int i2) {
        checkRange(i, i2);
        return this.buf.nioBuffer(i, i2);
    }

    @Override
    public ChunkBuffer slice(int i, int i2) {
        checkRange(i, i2);
        return this.buf.slice(i, i2);
    }

    /**
     * Delegates to compareBytes, which throws, so comparing always ends in
     * UnsupportedOperationException.
     */
    @Override
    public int compareTo(Object obj) {
        return compareBytes((ChunkBuffer) obj);
    }

    @Override
    public String toString(Charset charset) {
        throw unsupported();
    }

    @Override
    public ChunkBuffer retain() {
        throw unsupported();
    }

    /**
     * Identity equality only; hashCode throws rather than hashing contents.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public boolean isDirect() {
        return this.buf.isDirect();
    }

    /**
     * Reports no room to write, consistent with every write method throwing.
     */
    @Override
    public int writableBytes() {
        return 0;
    }

    @Override
    public boolean isWritable() {
        return false;
    }

    @Override
    public ChunkBuffer writerIndex(int writerIndex) {
        throw unsupported();
    }

    /**
     * Unfrozen, this always answers true because the view is open-ended; frozen, it defers to the
     * delegate.
     */
    @Override
    public boolean isReadable() {
        return !this.frozen || this.buf.isReadable();
    }

    @Override
    public int writeBytes(ScatteringByteChannel scatteringByteChannel, int i) {
        throw unsupported();
    }

    @Override
    public int hashCode() {
        throw unsupported();
    }

    @Override
    public boolean isWritable(int i) {
        return false;
    }

    @Override
    public ChunkBuffer writeBytes(ChunkBuffer buf) {
        throw unsupported();
    }

    /**
     * Follows capacity(), so it is Integer.MAX_VALUE until freeze.
     */
    @Override
    public int maxCapacity() {
        return capacity();
    }

    @Override
    public ChunkBuffer writeBytes(ChunkBuffer buf, int index, int length) {
        throw unsupported();
    }

    @Override
    public int refCnt() {
        return this.buf.refCnt();
    }

    @Override
    public ChunkBuffer writeBytes(ByteBuffer buf) {
        throw unsupported();
    }

    @Override
    public int maxWritableBytes() {
        return 0;
    }

    @Override
    public ChunkBuffer writeBytes(byte[] src) {
        throw unsupported();
    }

    /**
     * hasMemoryAddress and hasArray return false, so this and the array accessors throw a plain
     * exception without the replay message.
     */
    @Override
    public long memoryAddress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ChunkBuffer writeBytes(byte[] src, int srcIndex, int length) {
        throw unsupported();
    }

    @Override
    public ByteBuffer nioBuffer() {
        throw unsupported();
    }

    @Override
    public int writeCharSequence(CharSequence charSequence, Charset charset) {
        throw unsupported();
    }

    @Override
    public ByteBuffer internalNioBuffer(int i, int i2) {
        checkRange(i, i2);
        return this.buf.internalNioBuffer(i, i2);
    }

    @Override
    public ChunkBuffer writeByte(int value) {
        throw unsupported();
    }

    @Override
    public int nioBufferCount() {
        return this.buf.nioBufferCount();
    }

    @Override
    public ChunkBuffer writeLong(long value) {
        throw unsupported();
    }

    @Override
    public byte[] array() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ByteBuffer[] nioBuffers() {
        throw unsupported();
    }

    @Override
    public ChunkBuffer writeInt(int v) {
        throw unsupported();
    }

    @Override
    public ByteBuffer[] nioBuffers(int i, int i2) {
        checkRange(i, i2);
        return this.buf.nioBuffers(i, i2);
    }

    @Override
    public ChunkBuffer writeMedium(int i) {
        throw unsupported();
    }

    @Override
    public int arrayOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * A null order fails checkNotNull, and the current order returns this. Any other order returns
     * a single cached BaseBuffer built over this guard.
     */
    @Override
    public ChunkBuffer order(ByteOrder byteOrder) {
        AlignmentBase.checkNotNull("endianness", byteOrder);
        if (byteOrder == order()) {
            return this;
        }
        BaseBuffer baseBuffer = this.swapped;
        if (baseBuffer == null) {
            baseBuffer = new BaseBuffer(this);
            this.swapped = baseBuffer;
        }
        return baseBuffer;
    }

    @Override
    public int writerIndex() {
        return this.buf.writerIndex();
    }

    /**
     * The copy comes from the delegate and is wrapped by Buffers.readOnly rather than in a new
     * GuardedBuffer, so it has no freeze state of its own.
     */
    @Override
    public ChunkBuffer copy() {
        return Buffers.readOnly(this.buf.copy());
    }

    @Override
    public ByteOrder order() {
        return this.buf.order();
    }

    @Override
    public ChunkBuffer writeShort(int value) {
        throw unsupported();
    }

    @Override
    public String toString() {
        return ClassNames.simpleName(this) + "(ridx=" + readerIndex() + ", widx=" + writerIndex() + ')';
    }

    @Override
    public ChunkBuffer touch() {
        this.buf.touch();
        return this;
    }

    /**
     * A -1 from the delegate becomes boundsError instead of being returned.
     */
    @Override
    public int bytesBefore(byte b) {
        int found = this.buf.bytesBefore(b);
        if (found >= 0) {
            return found;
        }
        throw boundsError;
    }

    @Override
    public byte readByte() {
        checkReadable(1);
        return this.buf.readByte();
    }

    /**
     * Open-ended until freeze; afterwards the delegate's real capacity.
     */
    @Override
    public int capacity() {
        if (this.frozen) {
            return this.buf.capacity();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int readBytes(GatheringByteChannel gatheringByteChannel, int i) {
        throw unsupported();
    }

    @Override
    public ChunkBuffer capacity(int i) {
        throw unsupported();
    }

    @Override
    public ChunkBuffer readRetainedSlice(int i) {
        checkReadable(i);
        return this.buf.readRetainedSlice(i);
    }

    @Override
    public ChunkBuffer discardReadBytes() {
        throw unsupported();
    }

    /**
     * Requires enough readable bytes to fill the destination's whole writable space before any
     * copying.
     */
    @Override
    public ChunkBuffer readBytes(ChunkBuffer chunkBuffer) {
        checkReadable(chunkBuffer.writableBytes());
        this.buf.readBytes(chunkBuffer);
        return this;
    }

    /**
     * Replaces the wrapped buffer without touching frozen, so a frozen guard stays frozen over its
     * new delegate.
     */
    public void setDelegate(ChunkBuffer chunkBuffer) {
        this.buf = chunkBuffer;
    }

    @Override
    public int compareBytes(ChunkBuffer chunkBuffer) {
        throw unsupported();
    }

    @Override
    public ChunkBuffer readBytes(ByteBuffer byteBuffer) {
        throw unsupported();
    }

    /**
     * One-way switch from open-ended to real sizes; nothing in this class clears it.
     */
    public void freeze() {
        this.frozen = true;
    }

    @Override
    public ChunkBuffer duplicate() {
        throw unsupported();
    }

    @Override
    public ChunkBuffer readBytes(byte[] bArr) {
        checkReadable(bArr.length);
        this.buf.readBytes(bArr);
        return this;
    }

    /**
     * Leaves buf null; setDelegate must run before any forwarding method is called.
     */
    public GuardedBuffer() {
    }

    @Override
    public ChunkBuffer touch(Object obj) {
        this.buf.touch(obj);
        return this;
    }

    static {
        // The empty guard is frozen right away, so it reports the real sizes of Buffers.empty.
        GuardedBuffer guardedBuffer = new GuardedBuffer(Buffers.empty);
        guardedEmpty = guardedBuffer;
        guardedBuffer.freeze();
    }
}
