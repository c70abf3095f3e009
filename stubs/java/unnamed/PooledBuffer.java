// Stand-in for Netty: PooledByteBuf (with AdaptiveByteBuf's init), a buffer over a window [offset, offset + length) of a memory block.
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.GatheringByteChannel;

/**
 * Subclasses give the memory kind (byte[] or ByteBuffer) through getByte/getShort/... and the
 * put* hooks. The memory comes from a MemoryChunk (initState, initWithBuffer, initWithSize) or from
 * a pool chunk's backing buffer (init). Releasing the last reference returns a pool chunk's segment
 * and gives the object back to its recycler.
 */
public abstract class PooledBuffer extends ByteBufBase {
    public final RecyclerHandle recyclerHandle;
    public BufferAllocator allocator;
    public MemoryChunk chunk;
    public long handle;
    public Object memory;
    public int offset;
    public int length;
    public int maxLength;
    public ThreadBufferCache cache;
    /** The cached NIO view of memory, made by newInternalBuffer on first use. */
    public ByteBuffer scratch;
    /** Set by init: the pool chunk whose segment [ownerOffset, ownerOffset + ownerSize) this uses. */
    public RefCountedResource owner;
    public int ownerOffset;
    public int ownerSize;

    protected PooledBuffer(RecyclerHandle recyclerHandle) {
        super(0);
        this.recyclerHandle = recyclerHandle;
    }

    // ---- setup ----

    public void initState(MemoryChunk chunk, ByteBuffer nioBuffer, long handle, int offset, int length, int maxLength, ThreadBufferCache cache) {
        this.chunk = chunk;
        this.memory = chunk.memory;
        this.scratch = nioBuffer;
        this.handle = handle;
        this.offset = offset;
        this.length = length;
        this.maxLength = maxLength;
        this.cache = cache;
        reuse(maxLength);
    }

    public void initWithBuffer(MemoryChunk chunk, ByteBuffer nioBuffer, long handle, int offset, int length, int maxLength, ThreadBufferCache cache) {
        initState(chunk, nioBuffer, handle, offset, length, maxLength, cache);
    }

    /** A block of its own: the whole chunk, offset 0. */
    public void initWithSize(MemoryChunk chunk, int size) {
        initState(chunk, null, 0, 0, size, size, null);
    }

    /**
     * Takes the segment [offset, offset + size) of a pool chunk whose memory is context. capacity
     * is the usable length, maxCapacity the growth limit.
     */
    public void init(ChunkBuffer context, RefCountedResource chunk, int offset, int capacity, int size, int maxCapacity) {
        this.owner = chunk;
        this.ownerOffset = offset;
        this.ownerSize = size;
        Object memory;
        int base;
        if (context.hasArray()) {
            memory = context.array();
            base = context.arrayOffset();
        } else {
            memory = context.nioBuffer(0, context.capacity());
            base = 0;
        }
        initState(new MemoryChunk(memory), null, 0, base + offset, capacity, size, null);
        this.maxCapacity = maxCapacity;
    }

    private void reuse(int maxCapacity) {
        this.maxCapacity = maxCapacity;
        refCounter.setInitial(this);
        readerIndex = writerIndex = markedReaderIndex = markedWriterIndex = 0;
    }

    @Override
    protected void deallocate() {
        RefCountedResource owner = this.owner;
        if (owner != null) {
            this.owner = null;
            owner.onAbort(ownerOffset, ownerSize);
        }
        chunk = null;
        memory = null;
        scratch = null;
        if (recyclerHandle != null) {
            recyclerHandle.recycle(this);
        }
    }

    // ---- hooks of the memory kind ----

    public abstract void putByte(int index, int value);

    public abstract void putShort(int index, int value);

    public abstract void putMedium(int index, int value);

    public abstract void putInt(int index, int value);

    public abstract void putLong(int index, long value);

    /** A fresh NIO view of the whole memory block. */
    public ByteBuffer newInternalBuffer(Object memory) {
        return memory instanceof ByteBuffer ? ((ByteBuffer) memory).duplicate() : ByteBuffer.wrap((byte[]) memory);
    }

    @Override
    public ChunkBuffer setByte(int index, int value) {
        checkIndex(index, 1);
        putByte(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setShort(int index, int value) {
        checkIndex(index, 2);
        putShort(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setMedium(int index, int value) {
        checkIndex(index, 3);
        putMedium(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setInt(int index, int value) {
        checkIndex(index, 4);
        putInt(index, value);
        return this;
    }

    @Override
    public ChunkBuffer setLong(int index, long value) {
        checkIndex(index, 8);
        putLong(index, value);
        return this;
    }

    // ---- capacity ----

    @Override
    public int capacity() {
        return length;
    }

    @Override
    public ChunkBuffer capacity(int newCapacity) {
        if (newCapacity == length) {
            ensureAccessible();
            return this;
        }
        checkNewCapacity(newCapacity);
        if (owner == null && chunk != null && newCapacity <= maxLength) {
            length = newCapacity;
        } else {
            byte[] kept = new byte[Math.min(length, newCapacity)];
            getBytes(0, kept, 0, kept.length);
            MemoryChunk fresh = chunk != null ? chunk.resized(newCapacity)
                    : new MemoryChunk(memory instanceof ByteBuffer ? ByteBuffer.allocateDirect(newCapacity) : new byte[newCapacity]);
            RefCountedResource oldOwner = owner;
            owner = null;
            if (oldOwner != null) {
                oldOwner.onAbort(ownerOffset, ownerSize);
            }
            int reader = readerIndex;
            int writer = writerIndex;
            int max = maxCapacity;
            initState(fresh, null, 0, 0, newCapacity, newCapacity, null);
            maxCapacity = max;
            setBytes(0, kept, 0, kept.length);
            readerIndex = Math.min(reader, newCapacity);
            writerIndex = Math.min(writer, newCapacity);
            return this;
        }
        trimIndicesToCapacity(newCapacity);
        return this;
    }

    @Override
    public BufferAllocator alloc() {
        return allocator != null ? allocator : PooledAllocator.DEFAULT;
    }

    // ---- NIO views ----

    /** The cached view with position index and limit index + length (offset applied). */
    public final ByteBuffer sliceBuffer(int index, int length, boolean duplicate) {
        int start = offset + index;
        ByteBuffer buffer;
        if (duplicate) {
            buffer = newInternalBuffer(memory);
        } else {
            buffer = scratch;
            if (buffer == null) {
                buffer = newInternalBuffer(memory);
                scratch = buffer;
            } else {
                ((Buffer) buffer).clear();
            }
        }
        ((Buffer) buffer).limit(start + length).position(start);
        return buffer;
    }

    /** A view of its own over [index, index + length). */
    public final ByteBuffer duplicateSlice(int index, int length) {
        checkIndex(index, length);
        return sliceBuffer(index, length, true);
    }

    @Override
    public ByteBuffer nioBuffer(int index, int length) {
        return duplicateSlice(index, length).slice();
    }

    @Override
    public ByteBuffer internalNioBuffer(int index, int length) {
        checkIndex(index, length);
        return sliceBuffer(index, length, false);
    }

    // ---- channel transfers ----

    @Override
    public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
        return out.write(duplicateSlice(index, length));
    }
}
