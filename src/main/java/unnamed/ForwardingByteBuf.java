/*
 * Wraps another ChunkBuffer and forwards every buffer operation to it, so subclasses can override
 * some behaviour while storage, indices and reference counts stay in the wrapped buffer. Calls
 * that read or change the buffer in place return this wrapper for chaining. Calls that produce a
 * buffer (retain, order with an argument, copies, duplicates, slices, read-only views, readBytes
 * with a length) return the delegate's result directly. Equality and hashing defer to the wrapped
 * buffer; only toString adds the wrapper's own class name.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

/**
 * Abstract, so it is used only through subclasses; final methods such as the index accessors,
 * capacities, array and address access and equality cannot be changed by them, while the others
 * can be overridden.
 */
public abstract class ForwardingByteBuf extends ChunkBuffer {

    /**
     * The wrapped buffer that receives every forwarded call; it is set once and returned by
     * unwrap.
     */
    public final ChunkBuffer buf;

    /**
     * Passes the argument to AlignmentBase.checkNotNull under the name "buf" before storing it;
     * the wrapper keeps the given buffer itself, not a copy.
     */
    public ForwardingByteBuf(ChunkBuffer buf) {
        super();
        AlignmentBase.checkNotNull("buf", buf);
        this.buf = buf;
    }

    @Override
    public final ChunkBuffer unwrap() {
        return buf;
    }

    /**
     * alloc and the no-argument order report the delegate's values, so the wrapper has no
     * allocator or endianness of its own.
     */
    @Override
    public final BufferAllocator alloc() {
        return buf.alloc();
    }


    @Override
    public final ByteOrder order() {
        return buf.order();
    }

    /**
     * Unlike most setters here, this returns whatever the delegate returns rather than this
     * wrapper, so a caller chaining after order(...) continues on the delegate's result.
     */
    @Override
    public ChunkBuffer order(ByteOrder endianness) {
        return buf.order(endianness);
    }

    /**
     * isDirect can be overridden, while isReadOnly and isContiguous below are final and always
     * report the delegate's answer.
     */
    @Override
    public boolean isDirect() {
        return buf.isDirect();
    }

    @Override
    public final boolean isReadOnly() {
        return buf.isReadOnly();
    }

    @Override
    public final boolean isContiguous() {
        return buf.isContiguous();
    }


    /**
     * NIO views, including internalNioBuffer, come straight from the delegate; the ByteBuffer
     * objects returned are the delegate's and are not made by the wrapper.
     */
    @Override
    public int nioBufferCount() {
        return buf.nioBufferCount();
    }

    @Override
    public ByteBuffer nioBuffer() {
        return buf.nioBuffer();
    }

    @Override
    public ByteBuffer[] nioBuffers() {
        return buf.nioBuffers();
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return buf.nioBuffer(index, length);
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        return buf.nioBuffers(index, length);
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        return buf.internalNioBuffer(index, length);
    }

    /**
     * Backing-array and memory-address access is final and forwarded, and the has* checks are
     * answered by the delegate as well, so they agree with the array, offset and address returned.
     */
    @Override
    public final byte[] array() {
        return buf.array();
    }

    @Override
    public final int arrayOffset() {
        return buf.arrayOffset();
    }

    @Override
    public final boolean hasArray() {
        return buf.hasArray();
    }

    @Override
    public final long memoryAddress() {
        return buf.memoryAddress();
    }

    @Override
    public final boolean hasMemoryAddress() {
        return buf.hasMemoryAddress();
    }

    /**
     * Reference counting lives in the delegate: retain goes to it and its result is returned as
     * is, not this wrapper, and refCnt below reads the delegate's count.
     */
    @Override
    public ChunkBuffer retain() {
        return buf.retain();
    }

    /**
     * touch records on the delegate but returns this wrapper, so chained calls stay on the
     * wrapper, unlike retain above.
     */
    @Override
    public ChunkBuffer touch() {
        buf.touch();
        return this;
    }

    @Override
    public ChunkBuffer touch(Object hint) {
        buf.touch(hint);
        return this;
    }

    @Override
    public final int refCnt() {
        return buf.refCnt();
    }

    /**
     * Capacity figures are the delegate's; the wrapper adds no bytes of its own.
     */
    @Override
    public final int maxCapacity() {
        return buf.maxCapacity();
    }

    @Override
    public final int capacity() {
        return buf.capacity();
    }

    /**
     * clear and discardReadBytes act on the delegate's indices and storage, then return this
     * wrapper for chaining.
     */
    @Override
    public ChunkBuffer clear() {
        buf.clear();
        return this;
    }

    @Override
    public ChunkBuffer discardReadBytes() {
        buf.discardReadBytes();
        return this;
    }

    /**
     * The two ensureWritable overloads return different things: the (int, boolean) form passes
     * back the delegate's int result, and the single-argument form returns this wrapper.
     */
    @Override
    public int ensureWritable(int minWritableBytes, boolean force) {
        return buf.ensureWritable(minWritableBytes, force);
    }

    @Override
    public ChunkBuffer ensureWritable(int minNewCapacity) {
        buf.ensureWritable(minNewCapacity);
        return this;
    }

    /**
     * Reader and writer indices exist only in the delegate; setting them through the wrapper moves
     * the delegate's indices, and the getters read those same values back.
     */
    @Override
    public final int readerIndex() {
        return buf.readerIndex();
    }

    @Override
    public final ChunkBuffer readerIndex(int readerIndex) {
        buf.readerIndex(readerIndex);
        return this;
    }

    @Override
    public final int writerIndex() {
        return buf.writerIndex();
    }

    @Override
    public final ChunkBuffer writerIndex(int writerIndex) {
        buf.writerIndex(writerIndex);
        return this;
    }

    /**
     * setIndex can be overridden; as written it sets both indices on the delegate in one call and
     * returns this wrapper.
     */
    @Override
    public ChunkBuffer setIndex(int readerIndex, int writerIndex) {
        buf.setIndex(readerIndex, writerIndex);
        return this;
    }

    /**
     * Readable and writable counts are worked out by the delegate from its own indices and
     * capacity.
     */
    @Override
    public final int readableBytes() {
        return buf.readableBytes();
    }

    @Override
    public final int writableBytes() {
        return buf.writableBytes();
    }

    @Override
    public final int maxWritableBytes() {
        return buf.maxWritableBytes();
    }

    @Override
    public int maxFastWritableBytes() {
        return buf.maxFastWritableBytes();
    }

    @Override
    public final boolean isReadable() {
        return buf.isReadable();
    }

    @Override
    public final boolean isReadable(int size) {
        return buf.isReadable(size);
    }

    @Override
    public final boolean isWritable() {
        return buf.isWritable();
    }

    /**
     * The mark is kept in the delegate, so a mark and a reset pair up whether they are made
     * through the wrapper or on the delegate directly.
     */
    @Override
    public final ChunkBuffer markReaderIndex() {
        buf.markReaderIndex();
        return this;
    }

    @Override
    public ChunkBuffer resetReaderIndex() {
        buf.resetReaderIndex();
        return this;
    }


    /**
     * Absolute get calls, big- and little-endian, pass the index straight through and return the
     * delegate's value unchanged.
     */
    @Override
    public byte getByte(int index) {
        return buf.getByte(index);
    }

    @Override
    public int getUnsignedMedium(int index) {
        return buf.getUnsignedMedium(index);
    }

    @Override
    public short getShort(int index) {
        return buf.getShort(index);
    }

    @Override
    public short getShortLE(int index) {
        return buf.getShortLE(index);
    }

    @Override
    public int getUnsignedShort(int index) {
        return buf.getUnsignedShort(index);
    }

    @Override
    public int getMedium(int index) {
        return buf.getMedium(index);
    }

    @Override
    public long getUnsignedInt(int index) {
        return buf.getUnsignedInt(index);
    }

    @Override
    public int getInt(int index) {
        return buf.getInt(index);
    }

    @Override
    public long getLong(int index) {
        return buf.getLong(index);
    }

    @Override
    public short getUnsignedByte(int index) {
        return buf.getUnsignedByte(index);
    }

    @Override
    public long getUnsignedIntLE(int index) {
        return buf.getUnsignedIntLE(index);
    }

    @Override
    public int getIntLE(int index) {
        return buf.getIntLE(index);
    }

    @Override
    public long getLongLE(int index) {
        return buf.getLongLE(index);
    }

    /**
     * Bulk getBytes copies through the delegate and returns this wrapper; the channel form below
     * instead returns the delegate's byte count and may throw IOException.
     */
    @Override
    public ChunkBuffer getBytes(int index, ChunkBuffer dst, int dstIndex, int length) {
        buf.getBytes(index, dst, dstIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, byte[] dst, int dstIndex, int length) {
        buf.getBytes(index, dst, dstIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer getBytes(int index, ByteBuffer dst) {
        buf.getBytes(index, dst);
        return this;
    }

    @Override
    public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
        return buf.getBytes(index, out, length);
    }

    /**
     * Relative reads use whatever reader position the delegate keeps; the wrapper holds none of
     * its own.
     */
    @Override
    public short readShort() {
        return buf.readShort();
    }

    @Override
    public short readShortLE() {
        return buf.readShortLE();
    }

    @Override
    public int readInt() {
        return buf.readInt();
    }

    @Override
    public long readLong() {
        return buf.readLong();
    }

    @Override
    public long readLongLE() {
        return buf.readLongLE();
    }

    /**
     * Setters forward the index and value and return this wrapper; setInt is final, while the
     * other setters can be overridden.
     */
    @Override
    public ChunkBuffer setByte(int index, int value) {
        buf.setByte(index, value);
        return this;
    }

    @Override
    public final ChunkBuffer setInt(int index, int value) {
        buf.setInt(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, ChunkBuffer src, int srcIndex, int length) {
        buf.setBytes(index, src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, byte[] src, int srcIndex, int length) {
        buf.setBytes(index, src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer setBytes(int index, ByteBuffer src) {
        buf.setBytes(index, src);
        return this;
    }

    /**
     * setBytes from a channel and setCharSequence return the delegate's int result instead of this
     * wrapper; the channel form may throw IOException.
     */
    @Override
    public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
        return buf.setBytes(index, in, length);
    }

    @Override
    public int setCharSequence(int index, CharSequence sequence, Charset charset) {
        return buf.setCharSequence(index, sequence, charset);
    }

    @Override
    public ChunkBuffer setShort(int index, int value) {
        buf.setShort(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setMedium(int index, int value) {
        buf.setMedium(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setLong(int index, long value) {
        buf.setLong(index, value);
        return this;
    }

    @Override
    public byte readByte() {
        return buf.readByte();
    }

    @Override
    public ChunkBuffer setZero(int index, int length) {
        buf.setZero(index, length);
        return this;
    }

    /**
     * Relative writes forward to the delegate and return this wrapper, so writes can be chained on
     * it.
     */
    @Override
    public ChunkBuffer writeByte(int value) {
        buf.writeByte(value);
        return this;
    }

    @Override
    public ChunkBuffer writeShort(int value) {
        buf.writeShort(value);
        return this;
    }

    @Override
    public ChunkBuffer writeShortLE(int value) {
        buf.writeShortLE(value);
        return this;
    }

    @Override
    public ChunkBuffer writeMedium(int value) {
        buf.writeMedium(value);
        return this;
    }

    @Override
    public ChunkBuffer writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    @Override
    public ChunkBuffer writeLong(long value) {
        buf.writeLong(value);
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(ChunkBuffer src) {
        buf.writeBytes(src);
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(ChunkBuffer src, int srcIndex, int length) {
        buf.writeBytes(src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(ByteBuffer src) {
        buf.writeBytes(src);
        return this;
    }

    /**
     * writeCharSequence passes back the delegate's int result rather than this wrapper.
     */
    @Override
    public int writeCharSequence(CharSequence sequence, Charset charset) {
        return buf.writeCharSequence(sequence, charset);
    }

    @Override
    public ChunkBuffer writeBytes(byte[] src) {
        buf.writeBytes(src);
        return this;
    }

    @Override
    public ChunkBuffer writeBytes(byte[] src, int srcIndex, int length) {
        buf.writeBytes(src, srcIndex, length);
        return this;
    }

    @Override
    public ChunkBuffer writeZero(int length) {
        buf.writeZero(length);
        return this;
    }

    /**
     * Channel write returns the delegate's count and may throw IOException.
     */
    @Override
    public int writeBytes(ScatteringByteChannel in, int length) throws IOException {
        return buf.writeBytes(in, length);
    }

    /**
     * readBytes with a length returns the buffer the delegate produces, not this wrapper; the
     * overloads below fill the destination and return this wrapper.
     */
    @Override
    public ChunkBuffer readBytes(int length) {
        return buf.readBytes(length);
    }

    @Override
    public ChunkBuffer readBytes(ChunkBuffer dst) {
        buf.readBytes(dst);
        return this;
    }

    @Override
    public ChunkBuffer readBytes(byte[] dst) {
        buf.readBytes(dst);
        return this;
    }

    @Override
    public ChunkBuffer readBytes(ByteBuffer dst) {
        buf.readBytes(dst);
        return this;
    }

    /**
     * Channel read returns the delegate's count and may throw IOException.
     */
    @Override
    public int readBytes(GatheringByteChannel out, int length) throws IOException {
        return buf.readBytes(out, length);
    }

    /**
     * Searches and byte visits run over the delegate's bytes and return its index results
     * unchanged.
     */
    @Override
    public int indexOf(int fromIndex, int toIndex, byte value) {
        return buf.indexOf(fromIndex, toIndex, value);
    }

    @Override
    public int bytesBefore(byte value) {
        return buf.bytesBefore(value);
    }

    @Override
    public int forEachByte(int index, int length, ByteProcessor visitor) {
        return buf.forEachByte(index, length, visitor);
    }

    @Override
    public int forEachByte(ByteProcessor visitor) {
        return buf.forEachByte(visitor);
    }

    /**
     * Derived buffers (read-only view, copy, duplicate, slices) come from the delegate and are not
     * wrapped by this class, so any behaviour a subclass adds is absent from them.
     */
    @Override
    public ChunkBuffer asReadOnly() {
        return buf.asReadOnly();
    }

    @Override
    public ChunkBuffer copy() {
        return buf.copy();
    }

    @Override
    public ChunkBuffer duplicate() {
        return buf.duplicate();
    }

    @Override
    public ChunkBuffer readSlice(int length) {
        return buf.readSlice(length);
    }

    @Override
    public ChunkBuffer readRetainedSlice(int length) {
        return buf.readRetainedSlice(length);
    }

    @Override
    public ChunkBuffer retainedSlice(int index, int length) {
        return buf.retainedSlice(index, length);
    }

    /**
     * Decoding to text is delegated; the no-argument toString below is different and names the
     * wrapper.
     */
    @Override
    public String toString(Charset charset) {
        return buf.toString(charset);
    }

    /**
     * Builds the wrapper's simple class name around the delegate's text: a subclass named Foo
     * around a buffer that prints B gives Foo(B).
     */
    @Override
    public final String toString() {
        return ClassNames.simpleName(this) + '(' + buf.toString() + ')';
    }

    @Override
    public final boolean isAccessible() {
        return buf.isAccessible();
    }

    /**
     * Equality is the delegate's: the wrapper is equal to obj whenever buf.equals(obj) is true,
     * and hashCode below uses buf.hashCode so the two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        return buf.equals(obj);
    }

    @Override
    public final int hashCode() {
        return buf.hashCode();
    }

    @Override
    public final int readUnsignedShort() {
        return buf.readUnsignedShort();
    }

    /**
     * Casts the argument to ChunkBuffer, so an argument that is not a buffer throws
     * ClassCastException, then compares through the delegate.
     */
    @Override
    public final int compareTo(Object o) {
        ChunkBuffer other = (ChunkBuffer) o;
        return buf.compareTo(other);
    }

    /**
     * The byte comparison is the delegate's result against the given buffer.
     */
    @Override
    public final int compareBytes(ChunkBuffer buffer) {
        return buf.compareBytes(buffer);
    }

}
