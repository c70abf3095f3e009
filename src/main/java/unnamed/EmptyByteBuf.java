/*
 * A zero-capacity ChunkBuffer: its read, write, skip and slice calls validate their index and
 * length and then return this buffer or a neutral value such as 0 or -1, so callers can use it
 * like any buffer that holds nothing. Validation goes through three helpers: checkLength accepts
 * only length 0, checkRange only index 0 with length 0, and checkZeroIndex only index 0, each
 * throwing IndexOutOfBoundsException otherwise. One zero-length direct ByteBuffer backs the NIO
 * views, and its native address is captured once when the class loads. Byte order only changes the
 * description and which instance order(ByteOrder) hands back.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;

public final class EmptyByteBuf extends ChunkBuffer {

    /**
     * Shared zero-length direct buffer handed out by nioBuffer, internalNioBuffer and nioBuffers
     * instead of allocating a new one per call.
     */
    public static final ByteBuffer EMPTY_BUFFER;

    /**
     * Native address of EMPTY_BUFFER, or 0 when none could be read; hasMemoryAddress treats 0 as
     * having no address.
     */
    public static final long MEMORY_ADDRESS;

    public final BufferAllocator allocator;

    public final ByteOrder order;

    public final String description;
    /**
     * Lazily created instance with the other byte order, cached so repeated order() calls with
     * that order return the same object.
     */
    public EmptyByteBuf swapped;

    static {
        EMPTY_BUFFER = ByteBuffer.allocateDirect(0);

        long mem;
        // Without Unsafe support, or if the lookup throws, the address stays 0, so class
        // initialisation does not fail at this step.
        try {
            mem = MemoryUtil.hasUnsafe() ? UnsafeProvider.directBufferAddress(EMPTY_BUFFER) : 0;
        } catch (Throwable t) {
            mem = 0;
        }
        MEMORY_ADDRESS = mem;
    }

    public EmptyByteBuf(BufferAllocator input, ByteOrder byteOrder) {
        super();
        AlignmentBase.checkNotNull("alloc", input);
        this.allocator = input;
        this.order = byteOrder;
        String desc = ClassNames.simpleName(this);
        // The description is the simple class name followed by BE for BIG_ENDIAN, or LE for any
        // other order value.
        this.description = desc.concat(byteOrder == ByteOrder.BIG_ENDIAN ? "BE" : "LE");
    }

    @Override
    public ChunkBuffer ensureWritable(int byteOrder) {
        checkLength(byteOrder);
        return this;
    }

    @Override
    public int forEachByte(int inIndex, int length, ByteProcessor processor) {
        checkRange(inIndex, length);
        // Validation only lets an empty range through, so no byte is visited and -1 reports that
        // nothing matched.
        return -1;
    }

    @Override
    public ChunkBuffer writeZero(int byteOrder) {
        checkLength(byteOrder);
        return this;
    }

    @Override
    public int getBytes(int byteOrder, GatheringByteChannel endianExample, int component) {
        checkRange(byteOrder, component);
        return 0;
    }

    @Override
    public ChunkBuffer getBytes(int byteOrder, ChunkBuffer newBuf, int augerOffset, int endianExample) {
        checkRange(byteOrder, endianExample);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int byteOrder, ByteBuffer component) {
        checkRange(byteOrder, component.remaining());
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int byteOrder, byte[] newBuf, int augerOffset, int endianExample) {
        checkRange(byteOrder, endianExample);
        return this;
    }

    @Override
    public ChunkBuffer readerIndex(int endianExample) {
        // Position 0 is the only index an empty buffer has, so any other reader index throws.
        checkZeroIndex(endianExample);
        return this;
    }

    @Override
    public ChunkBuffer discardReadBytes() {
        return this;
    }

    @Override
    public int setBytes(int byteOrder, ScatteringByteChannel bufRef, int channel) {
        checkRange(byteOrder, channel);
        return 0;
    }

    @Override
    public ChunkBuffer setBytes(int byteOrder, ChunkBuffer value, int endianExample, int augerOffset) {
        checkRange(byteOrder, augerOffset);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int byteOrder, ByteBuffer value) {
        checkRange(byteOrder, value.remaining());
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int byteOrder, byte[] value, int endianExample, int augerOffset) {
        checkRange(byteOrder, augerOffset);
        return this;
    }

    @Override
    public ChunkBuffer setIndex(int index, int inIndex) {
        checkZeroIndex(index);
        checkZeroIndex(inIndex);
        return this;
    }

    @Override
    public boolean isDirect() {
        // Reports direct because its only NIO view is the direct EMPTY_BUFFER.
        return true;
    }

    @Override
    public ChunkBuffer slice(int index, int endianExample) {
        // The start index is not checked; only a zero length passes, and the slice is this buffer
        // itself.
        checkRange(0, endianExample);
        return this;
    }

    @Override
    public BufferAllocator alloc() {
        return allocator;
    }

    @Override
    public boolean hasMemoryAddress() {
        return MEMORY_ADDRESS != 0;
    }

    @Override
    public ChunkBuffer skipBytes(int byteOrder) {
        checkLength(byteOrder);
        return this;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public int indexOf(int fromIndex, int toIndex, byte newBuf) {
        checkZeroIndex(fromIndex);
        checkZeroIndex(toIndex);
        return -1;
    }

    @Override
    public ByteBuffer internalNioBuffer(int byteOrder, int component) {
        // Unlike nioBuffer, the arguments are not validated before the shared buffer is returned.
        return EMPTY_BUFFER;
    }

    @Override
    public ChunkBuffer setZero(int index, int endianExample) {
        checkRange(index, endianExample);
        return this;
    }

    @Override
    public boolean isWritable() {
        // No capacity means there is never room to write, even though isReadOnly reports false.
        return false;
    }

    @Override
    public ChunkBuffer unwrap() {
        return null;
    }

    @Override
    public boolean equals(Object buf) {
        if (!(buf instanceof ChunkBuffer)) {
            return false;
        }

        ChunkBuffer b = (ChunkBuffer) buf;
        // Equal to any ChunkBuffer that has no readable bytes.
        return b.readableBytes() == 0;
    }

    @Override
    public boolean isContiguous() {
        return true;
    }

    @Override
    public boolean hasArray() {
        return false;
    }

    @Override
    public int writeBytes(ScatteringByteChannel byteOrder, int component) {
        checkLength(component);
        return 0;
    }

    @Override
    public ChunkBuffer readBytes(ChunkBuffer byteOrder) {
        ChunkBuffer buf = byteOrder;
        // The destination asks to be filled across all its writable space, so only a destination
        // with no room passes checkLength.
        int length = buf.writableBytes();
        checkLength(length);
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(ChunkBuffer iBuffer, int endianExample, int augerOffset) {
        checkLength(augerOffset);
        return this;
    }

    @Override
    public int   refCnt() {
        // Always reports a reference count of 1.
        return 1;
    }

    @Override
    public ChunkBuffer readBytes(ByteBuffer byteOrder) {
        int length = byteOrder.remaining();
        checkLength(length);
        return this;
    }

    @Override
    public ChunkBuffer readBytes(byte[] byteOrder) {
        checkLength(byteOrder.length);
        return this;
    }

    @Override
    public long memoryAddress() {
        // Throws when the static initialiser could not obtain an address and stored 0.
        if (!hasMemoryAddress()) {
            throw new UnsupportedOperationException();
        } else {
            return MEMORY_ADDRESS;
        }
    }

    @Override
    public ChunkBuffer writeBytes(byte[] iBuffer, int endianExample, int augerOffset) {
        checkLength(augerOffset);
        return this;
    }

    @Override
    public ByteBuffer nioBuffer(int byteOrder, int component) {
        checkRange(byteOrder, component);
        return EMPTY_BUFFER;
    }

    @Override
    public int nioBufferCount() {
        // One view, matching the single-element array returned by nioBuffers.
        return 1;
    }

    @Override
    public byte[] array() {
        // Returns a shared empty array even though hasArray reports false.
        return Codec.EMPTY_BYTES;
    }

    @Override
    public ByteBuffer[] nioBuffers(int byteOrder, int component) {
        checkRange(byteOrder, component);
        // A fresh array on each call whose only element is the shared EMPTY_BUFFER.
        ByteBuffer[] arbuf = new ByteBuffer[]{EMPTY_BUFFER};
        return arbuf;
    }

    @Override
    public int arrayOffset() {
        return 0;
    }

    @Override
    public ChunkBuffer order(ByteOrder key) {
        AlignmentBase.checkNotNull("endianness", key);
        // Asking for the current order returns this; otherwise the cached twin, made on first
        // request with the same allocator. The twin does not link back, so calling order on it
        // with the first order builds a further instance.
        if (key == this.order) {
            return this;
        }

        EmptyByteBuf swapped = this.swapped;
        if (swapped != null) {
            return swapped;
        }
        EmptyByteBuf buf = new EmptyByteBuf(allocator, key);
        this.swapped = buf;
        return buf;
    }

    @Override
    public ByteOrder order() {
        return order;
    }

    @Override
    public ChunkBuffer writerIndex(int index) {
        checkZeroIndex(index);
        return this;
    }

    @Override
    public ChunkBuffer readSlice(int length) {
        checkLength(length);
        return this;
    }

    @Override
    public ChunkBuffer readRetainedSlice(int length) {
        checkLength(length);
        return this;
    }

    /**
     * Accepts only index 0, the single valid position in an empty buffer.
     */
    public final void checkZeroIndex(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public int capacity() {
        return 0;
    }

    @Override
    public int readBytes(GatheringByteChannel byteOrder, int component) {
        checkLength(component);
        return 0;
    }

    /**
     * Length must first pass the non-negativity check, then both values must be 0; e.g. (0, 0)
     * passes, while (0, 1) or (1, 0) throw IndexOutOfBoundsException.
     */
    public final void checkRange(int indexParam, int lengthParam) {
        AlignmentBase.checkPositiveOrZero(lengthParam, "length");
        if (indexParam != 0 || lengthParam != 0) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public ChunkBuffer capacity(int byteOrder) {
        // Resizing is refused for any value, including 0, with ReadOnlyBufferException.
        throw new ReadOnlyBufferException();
    }

    @Override
    public ChunkBuffer readBytes(int byteOrder) {
        checkLength(byteOrder);
        return this;
    }

    /**
     * Length must pass the non-negativity check and also be 0; e.g. skipBytes(0) returns this,
     * while skipBytes(3) throws IndexOutOfBoundsException.
     */
    public final void checkLength(int byteOrder) {
        AlignmentBase.checkPositiveOrZero(byteOrder, "length");
        if (byteOrder != 0) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public ChunkBuffer writeBytes(ChunkBuffer byteOrder) {
        // Only a source with no readable bytes can be written, since nothing fits.
        int length = byteOrder.readableBytes();
        checkLength(length);
        return this;
    }

    @Override
    public int compareBytes(ChunkBuffer chunkBuffer2) {
        // Returns -1 when the other buffer has readable bytes and 0 otherwise, without reading any bytes.
        return chunkBuffer2.readableBytes() > 0 ? -1 : 0;
    }

    @Override
    public ChunkBuffer writeBytes(ByteBuffer byteOrder) {
        int length = byteOrder.remaining();
        checkLength(length);
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(byte[] byteOrder) {
        checkLength(byteOrder.length);
        return this;
    }

    @Override
    public ChunkBuffer touch() {
        return this;
    }

    @Override
    public ChunkBuffer touch(Object iObject) {
        return this;
    }

    @Override
    public String toString() {
        return description;
    }
}
