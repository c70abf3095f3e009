/*
 * Heap-backed pooled buffer whose storage is a byte array reached through the inherited memory and
 * offset fields, and every index is shifted by offset before the array is touched. Multi-byte
 * accessors are big-endian unless named LE; some are done inline and the rest are handed to
 * CoroutineRunner helpers. Bulk copies take the route the peer allows: a raw address copy when the
 * peer is direct and Unsafe is available, an array copy when it has an array, and otherwise the
 * peer's own copy method. It reports that it has an array, is not direct and is writable.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PooledHeapBuffer extends PooledBuffer {

    /**
     * Static TypefaceHolder built at class load from a TextFieldSpec; it does not depend on any
     * buffer instance.
     */
    public static final TypefaceHolder DEFAULT_VALUE;

    static {
        TextFieldSpec defaultTypefaceSpec = new TextFieldSpec((byte) 29);
        DEFAULT_VALUE = new TypefaceHolder(defaultTypefaceSpec);
    }

    public PooledHeapBuffer(RecyclerHandle recycler) {
        super(recycler);
    }

    @Override
    public short getShortLE(int index) {
        byte[] memory = (byte[]) this.memory;
        int i = this.offset;
        // Little-endian: the low byte comes first and is masked with 255 to stop sign extension,
        // so bytes 0x34, 0x12 give 0x1234.
        return (short) (memory[index + i] & 255 | memory[index + i + 1] << 8);
    }

    @Override
    public int getUnsignedMediumLE(int index) {
        byte[] memory = (byte[]) this.memory;
        int i = this.offset;
        return CoroutineRunner.readIntLE3(index + i, memory);
    }

    @Override
    public void putByte(int index, int value) {
        ((byte[]) this.memory)[index + this.offset] = (byte) value;
    }

    @Override
    public void putInt(int index, int value) {
        CoroutineRunner.writeInt((byte[]) this.memory, index + this.offset, value);
    }

    @Override
    public void putLong(int index, long value) {
        CoroutineRunner.writeLong((byte[]) this.memory, index + this.offset, value);
    }

    @Override
    public void putMedium(int index, int value) {
        byte[] memory = (byte[]) this.memory;
        int i = this.offset;
        // Writes the low 24 bits big-endian, so 0x123456 becomes 0x12, 0x34, 0x56, and any higher
        // bits are dropped.
        memory[index + i] = (byte) (value >>> 16);
        memory[index + i + 1] = (byte) (value >>> 8);
        memory[index + i + 2] = (byte) value;
    }

    @Override
    public void putShort(int index, int value) {
        byte[] memory = (byte[]) this.memory;
        int i = this.offset;
        // Big-endian: 0x1234 stores 0x12 then 0x34, and bits above 16 are discarded.
        memory[index + i] = (byte) (value >>> 8);
        memory[index + i + 1] = (byte) value;
    }

    @Override
    public final ChunkBuffer getBytes(int private_dst_index, ChunkBuffer dst, int dst_index, int length) {
        // Both this buffer's range and dst's range are checked before a route is chosen, so the
        // raw address copy never runs on an out-of-range request.
        this.checkDstIndex(private_dst_index, length, dst_index, dst.capacity());
        if (dst.isDirect() && MemoryUtil.hasUnsafe()) {
            MemoryUtil.copyToAddress((byte[]) this.memory, this.offset + private_dst_index, dst_index + dst.memoryAddress(), length);
        } else if (dst.hasArray()) {
            // Array-backed peers go through the byte[] overload, with dst's array offset added to
            // its index.
            this.getBytes(private_dst_index, dst.array(), dst.arrayOffset() + dst_index, length);
        } else {
            // In this case the peer copies out of this array itself, so this buffer's offset is
            // applied here.
            dst.setBytes(dst_index, (byte[]) this.memory, this.offset + private_dst_index, length);
        }
        return this;
    }

    @Override
    public final ChunkBuffer getBytes(int index, ByteBuffer src) {
        // All of src's remaining space is filled, and put advances its position by that many
        // bytes.
        int length = src.remaining();
        this.checkIndex(index, length);
        src.put((byte[]) this.memory, this.offset + index, length);
        return this;
    }

    @Override
    public final ChunkBuffer getBytes(int index, byte[] dst, int i, int length) {
        this.checkDstIndex(index, length, i, dst.length);
        System.arraycopy(this.memory, this.offset + index, dst, i, length);
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int private_dst_index, ChunkBuffer dst, int dst_index, int length) {
        this.checkSrcIndex(private_dst_index, length, dst_index, dst.capacity());
        // Mirrors getBytes, with bytes flowing from dst into this buffer's array.
        if (dst.isDirect() && MemoryUtil.hasUnsafe()) {
            MemoryUtil.copyFromAddress(dst.memoryAddress() + dst_index, (byte[]) this.memory, this.offset + private_dst_index, length);
        } else if (dst.hasArray()) {
            this.setBytes(private_dst_index, dst.array(), dst.arrayOffset() + dst_index, length);
        } else {
            dst.getBytes(dst_index, (byte[]) this.memory, this.offset + private_dst_index, length);
        }
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(int index, ByteBuffer dst) {
        int length = dst.remaining();
        this.checkIndex(index, length);
        // Reads every remaining byte of dst into this array and advances dst's position.
        dst.get((byte[]) this.memory, this.offset + index, length);
        return this;
    }

    @Override
    public final ChunkBuffer setBytes(
            int index,
            byte[] src,
            int srcIndex,
            int length
    ) {
        checkSrcIndex(index, length, srcIndex, src.length);
        System.arraycopy(src, srcIndex, this.memory, index + this.offset, length);
        return this;
    }

    @Override
    public final boolean hasArray() {
        return true;
    }

    @Override
    public final boolean isDirect() {
        return false;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final ByteBuffer nioBuffer(int index, int length) {
        this.checkIndex(index, length);
        // slice makes the returned buffer start at offset plus index with capacity length; it
        // shares this array, so writes through either one are visible in the other.
        return ByteBuffer.wrap((byte[]) this.memory, this.offset + index, length).slice();
    }

    @Override
    public final ByteBuffer newInternalBuffer(Object memory) {
        return ByteBuffer.wrap((byte[]) memory);
    }

    @Override
    public final long memoryAddress() {
        // Heap storage has no native address, so callers test isDirect or hasArray before asking
        // for one.
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte[] array() {
        // Access is checked before the backing array is exposed; indexes into it must add
        // arrayOffset.
        this.ensureAccessible();
        return (byte[]) this.memory;
    }

    @Override
    public final int arrayOffset() {
        return this.offset;
    }

    @Override
    public byte getByte(int index) {
        return ((byte[]) this.memory)[this.offset + index];
    }

    @Override
    public int getInt(int index) {
        return CoroutineRunner.readInt(this.offset + index, (byte[]) this.memory);
    }

    @Override
    public int getIntLE(int index) {
        return CoroutineRunner.readIntLE(this.offset + index, (byte[]) this.memory);
    }

    @Override
    public long getLongLE(int index) {
        return CoroutineRunner.readLongLE(this.offset + index, (byte[]) this.memory);
    }

    @Override
    public long getLong(int index) {
        return CoroutineRunner.readLong(this.offset + index, (byte[]) this.memory);
    }

    @Override
    public short getShort(int index) {
        byte[] memory = (byte[]) this.memory;
        int i = this.offset;
        // Big-endian counterpart of getShortLE: bytes 0x12, 0x34 give 0x1234.
        return (short) (memory[index + i + 1] & 255 | memory[index + i] << 8);
    }

}
