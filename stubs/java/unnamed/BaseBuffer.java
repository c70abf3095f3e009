// Stand-in for Netty: SwappedByteBuf, a view of a buffer in the other byte order.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

/**
 * Shares content, indexes and reference count with the wrapped buffer; multi-byte values are read
 * and written byte-reversed.
 */
public class BaseBuffer extends ChunkBuffer {
    public final ChunkBuffer buf;
    /** The order of this view: the opposite of the wrapped buffer's. */
    public final ByteOrder order;

    public BaseBuffer(ChunkBuffer buf) {
        AlignmentBase.checkNotNull("buf", buf);
        this.buf = buf;
        this.order = buf.order() == ByteOrder.BIG_ENDIAN ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
    }

    @Override
    public ByteOrder order() {
        return order;
    }

    @Override
    public ChunkBuffer order(ByteOrder endianness) {
        AlignmentBase.checkNotNull("endianness", endianness);
        return endianness == order ? this : buf;
    }

    @Override
    public ChunkBuffer unwrap() {
        return buf;
    }

    @Override
    public BufferAllocator alloc() {
        return buf.alloc();
    }

    @Override
    public int capacity() {
        return buf.capacity();
    }

    @Override
    public ChunkBuffer capacity(int newCapacity) {
        buf.capacity(newCapacity);
        return this;
    }

    @Override
    public int maxCapacity() {
        return buf.maxCapacity();
    }

    @Override
    public boolean isDirect() {
        return buf.isDirect();
    }

    @Override
    public boolean isReadOnly() {
        return buf.isReadOnly();
    }

    @Override
    public int readerIndex() {
        return buf.readerIndex();
    }

    @Override
    public ChunkBuffer readerIndex(int readerIndex) {
        buf.readerIndex(readerIndex);
        return this;
    }

    @Override
    public int writerIndex() {
        return buf.writerIndex();
    }

    @Override
    public ChunkBuffer writerIndex(int writerIndex) {
        buf.writerIndex(writerIndex);
        return this;
    }

    @Override
    public ChunkBuffer setIndex(int readerIndex, int writerIndex) {
        buf.setIndex(readerIndex, writerIndex);
        return this;
    }

    @Override
    public int readableBytes() {
        return buf.readableBytes();
    }

    @Override
    public int writableBytes() {
        return buf.writableBytes();
    }

    @Override
    public int maxWritableBytes() {
        return buf.maxWritableBytes();
    }

    @Override
    public boolean isReadable() {
        return buf.isReadable();
    }

    @Override
    public boolean isReadable(int size) {
        return buf.isReadable(size);
    }

    @Override
    public boolean isWritable() {
        return buf.isWritable();
    }

    @Override
    public boolean isWritable(int size) {
        return buf.isWritable(size);
    }

    @Override
    public ChunkBuffer clear() {
        buf.clear();
        return this;
    }

    @Override
    public ChunkBuffer markReaderIndex() {
        buf.markReaderIndex();
        return this;
    }

    @Override
    public ChunkBuffer resetReaderIndex() {
        buf.resetReaderIndex();
        return this;
    }

    @Override
    public ChunkBuffer markWriterIndex() {
        buf.markWriterIndex();
        return this;
    }

    @Override
    public ChunkBuffer resetWriterIndex() {
        buf.resetWriterIndex();
        return this;
    }

    @Override
    public ChunkBuffer discardReadBytes() {
        buf.discardReadBytes();
        return this;
    }

    @Override
    public ChunkBuffer ensureWritable(int minWritableBytes) {
        buf.ensureWritable(minWritableBytes);
        return this;
    }

    @Override
    public int ensureWritable(int minWritableBytes, boolean force) {
        return buf.ensureWritable(minWritableBytes, force);
    }

    // ---- values, byte-reversed ----

    @Override
    public byte getByte(int index) {
        return buf.getByte(index);
    }

    @Override
    public short getUnsignedByte(int index) {
        return buf.getUnsignedByte(index);
    }

    @Override
    public short getShort(int index) {
        return Short.reverseBytes(buf.getShort(index));
    }

    /**
     * ByteBuf's LE getters read little-endian whatever order() says, but this stub reads in the
     * wrapped buffer's order. Over a big-endian buffer holding 01 02 it gives 0x0102 where Netty
     * gives 0x0201.
     */
    @Override
    public short getShortLE(int index) {
        return buf.getShort(index);
    }

    @Override
    public int getUnsignedShort(int index) {
        return getShort(index) & 0xFFFF;
    }

    @Override
    public int getMedium(int index) {
        int value = getUnsignedMedium(index);
        return (value & 0x800000) != 0 ? value | 0xFF000000 : value;
    }

    @Override
    public int getUnsignedMedium(int index) {
        int value = buf.getUnsignedMedium(index);
        return (value & 0xFF) << 16 | value & 0xFF00 | value >>> 16 & 0xFF;
    }

    @Override
    public int getInt(int index) {
        return Integer.reverseBytes(buf.getInt(index));
    }

    /**
     * Like getShortLE, this reads in the wrapped buffer's order, whereas Netty's getIntLE always
     * reads little-endian.
     */
    @Override
    public int getIntLE(int index) {
        return buf.getInt(index);
    }

    @Override
    public long getUnsignedInt(int index) {
        return getInt(index) & 0xFFFFFFFFL;
    }

    /**
     * This is the unsigned form of the same wrapped-order read, not a little-endian one as in
     * Netty.
     */
    @Override
    public long getUnsignedIntLE(int index) {
        return buf.getInt(index) & 0xFFFFFFFFL;
    }

    @Override
    public long getLong(int index) {
        return Long.reverseBytes(buf.getLong(index));
    }

    /**
     * This reads in the wrapped buffer's order, whereas Netty's getLongLE always reads
     * little-endian. Bytes 01 to 08 over a big-endian buffer give 0x0102030405060708 here and
     * 0x0807060504030201 in Netty.
     */
    @Override
    public long getLongLE(int index) {
        return buf.getLong(index);
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        buf.setByte(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setShort(int index, int value) {
        buf.setShort(index, Short.reverseBytes((short) value));
        return this;
    }

    @Override
    public ChunkBuffer setMedium(int index, int value) {
        buf.setMedium(index, (value & 0xFF) << 16 | value & 0xFF00 | value >>> 16 & 0xFF);
        return this;
    }

    @Override
    public ChunkBuffer setInt(int index, int value) {
        buf.setInt(index, Integer.reverseBytes(value));
        return this;
    }

    @Override
    public ChunkBuffer setLong(int index, long value) {
        buf.setLong(index, Long.reverseBytes(value));
        return this;
    }

    @Override
    public ChunkBuffer setZero(int index, int length) {
        buf.setZero(index, length);
        return this;
    }

    @Override
    public int setCharSequence(int index, CharSequence sequence, Charset charset) {
        return buf.setCharSequence(index, sequence, charset);
    }

    @Override
    public byte readByte() {
        return buf.readByte();
    }

    @Override
    public short readUnsignedByte() {
        return buf.readUnsignedByte();
    }

    @Override
    public short readShort() {
        return Short.reverseBytes(buf.readShort());
    }

    /**
     * This consumes two bytes in the wrapped buffer's order, while Netty's readShortLE always
     * reads little-endian.
     */
    @Override
    public short readShortLE() {
        return buf.readShort();
    }

    @Override
    public int readUnsignedShort() {
        return readShort() & 0xFFFF;
    }

    @Override
    public int readInt() {
        return Integer.reverseBytes(buf.readInt());
    }

    @Override
    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    @Override
    public long readLong() {
        return Long.reverseBytes(buf.readLong());
    }

    /**
     * This consumes eight bytes in the wrapped buffer's order, while Netty's readLongLE always
     * reads little-endian.
     */
    @Override
    public long readLongLE() {
        return buf.readLong();
    }

    @Override
    public ChunkBuffer writeByte(int value) {
        buf.writeByte(value);
        return this;
    }

    @Override
    public ChunkBuffer writeShort(int value) {
        buf.writeShort(Short.reverseBytes((short) value));
        return this;
    }

    /**
     * This writes in the wrapped buffer's order, whereas Netty's writeShortLE always writes
     * little-endian. The value 0x0102 lands as 01 02 on a big-endian buffer here but as 02 01 in
     * Netty.
     */
    @Override
    public ChunkBuffer writeShortLE(int value) {
        buf.writeShort(value);
        return this;
    }

    @Override
    public ChunkBuffer writeMedium(int value) {
        buf.writeMedium((value & 0xFF) << 16 | value & 0xFF00 | value >>> 16 & 0xFF);
        return this;
    }

    @Override
    public ChunkBuffer writeInt(int value) {
        buf.writeInt(Integer.reverseBytes(value));
        return this;
    }

    @Override
    public ChunkBuffer writeLong(long value) {
        buf.writeLong(Long.reverseBytes(value));
        return this;
    }

    @Override
    public ChunkBuffer writeZero(int length) {
        buf.writeZero(length);
        return this;
    }

    // ---- bulk transfers are order-free ----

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

    @Override
    public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
        return buf.setBytes(index, in, length);
    }

    @Override
    public ChunkBuffer readBytes(int length) {
        return buf.readBytes(length).order(order);
    }

    @Override
    public ChunkBuffer readSlice(int length) {
        return buf.readSlice(length).order(order);
    }

    @Override
    public ChunkBuffer readRetainedSlice(int length) {
        return buf.readRetainedSlice(length).order(order);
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

    @Override
    public int readBytes(GatheringByteChannel out, int length) throws IOException {
        return buf.readBytes(out, length);
    }

    @Override
    public ChunkBuffer skipBytes(int length) {
        buf.skipBytes(length);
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
    public ChunkBuffer writeBytes(ByteBuffer src) {
        buf.writeBytes(src);
        return this;
    }

    @Override
    public int writeBytes(ScatteringByteChannel in, int length) throws IOException {
        return buf.writeBytes(in, length);
    }

    @Override
    public int writeCharSequence(CharSequence sequence, Charset charset) {
        return buf.writeCharSequence(sequence, charset);
    }

    @Override
    public int indexOf(int fromIndex, int toIndex, byte value) {
        return buf.indexOf(fromIndex, toIndex, value);
    }

    @Override
    public int bytesBefore(byte value) {
        return buf.bytesBefore(value);
    }

    @Override
    public int forEachByte(ByteProcessor processor) {
        return buf.forEachByte(processor);
    }

    @Override
    public int forEachByte(int index, int length, ByteProcessor processor) {
        return buf.forEachByte(index, length, processor);
    }

    // ---- views ----

    @Override
    public ChunkBuffer slice() {
        return buf.slice().order(order);
    }

    @Override
    public ChunkBuffer slice(int index, int length) {
        return buf.slice(index, length).order(order);
    }

    @Override
    public ChunkBuffer retainedSlice(int index, int length) {
        return buf.retainedSlice(index, length).order(order);
    }

    @Override
    public ChunkBuffer duplicate() {
        return buf.duplicate().order(order);
    }

    @Override
    public ChunkBuffer copy() {
        return buf.copy().order(order);
    }

    @Override
    public ChunkBuffer asReadOnly() {
        return buf.asReadOnly().order(order);
    }

    @Override
    public int nioBufferCount() {
        return buf.nioBufferCount();
    }

    @Override
    public ByteBuffer nioBuffer() {
        return buf.nioBuffer().order(order);
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return buf.nioBuffer(index, length).order(order);
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        return nioBuffer(index, length);
    }

    @Override
    public ByteBuffer[] nioBuffers() {
        return nioBuffers(readerIndex(), readableBytes());
    }

    @Override
    public ByteBuffer[] nioBuffers(int index, int length) {
        ByteBuffer[] buffers = buf.nioBuffers(index, length);
        for (int i = 0; i < buffers.length; i++) {
            buffers[i] = buffers[i].order(order);
        }
        return buffers;
    }

    @Override
    public boolean hasArray() {
        return buf.hasArray();
    }

    @Override
    public byte[] array() {
        return buf.array();
    }

    @Override
    public int arrayOffset() {
        return buf.arrayOffset();
    }

    @Override
    public boolean hasMemoryAddress() {
        return buf.hasMemoryAddress();
    }

    @Override
    public long memoryAddress() {
        return buf.memoryAddress();
    }

    @Override
    public boolean isContiguous() {
        return buf.isContiguous();
    }

    // ---- reference count, shared ----

    @Override
    public int refCnt() {
        return buf.refCnt();
    }

    @Override
    public ChunkBuffer retain() {
        buf.retain();
        return this;
    }

    @Override
    public boolean release() {
        return buf.release();
    }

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
    public String toString(Charset charset) {
        return buf.toString(charset);
    }

    @Override
    public int hashCode() {
        return buf.hashCode();
    }

    @Override
    public String toString() {
        return "Swapped(" + buf + ')';
    }
}
