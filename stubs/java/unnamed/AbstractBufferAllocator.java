// Stand-in for Netty: AbstractByteBufAllocator, argument checks and the heap/direct choice.
package unnamed;

public abstract class AbstractBufferAllocator implements BufferAllocator {
    public static final int DEFAULT_INITIAL_CAPACITY = 256;
    public static final int DEFAULT_MAX_CAPACITY = Integer.MAX_VALUE;

    /** When true, buffer() and ioBuffer() give direct buffers. */
    public final boolean directByDefault;

    protected AbstractBufferAllocator(boolean directByDefault) {
        this.directByDefault = directByDefault;
    }

    @Override
    public ChunkBuffer buffer(int initialCapacity) {
        return buffer(initialCapacity, DEFAULT_MAX_CAPACITY);
    }

    @Override
    public ChunkBuffer buffer(int initialCapacity, int maxCapacity) {
        return directByDefault ? directBuffer(initialCapacity, maxCapacity) : heapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ChunkBuffer ioBuffer(int initialCapacity) {
        return ioBuffer(initialCapacity, DEFAULT_MAX_CAPACITY);
    }

    /**
     * Follows directByDefault alone, unlike Netty, which prefers direct when Unsafe is available
     * or direct buffers are pooled.
     */
    @Override
    public ChunkBuffer ioBuffer(int initialCapacity, int maxCapacity) {
        return buffer(initialCapacity, maxCapacity);
    }

    /**
     * Unlike Netty, zero initial and maximum capacity gives no shared empty buffer here.
     */
    @Override
    public ChunkBuffer heapBuffer(int initialCapacity, int maxCapacity) {
        validate(initialCapacity, maxCapacity);
        return newHeapBuffer(initialCapacity, maxCapacity);
    }

    @Override
    public ChunkBuffer directBuffer(int initialCapacity, int maxCapacity) {
        validate(initialCapacity, maxCapacity);
        return newDirectBuffer(initialCapacity, maxCapacity);
    }

    protected abstract ChunkBuffer newHeapBuffer(int initialCapacity, int maxCapacity);

    protected abstract ChunkBuffer newDirectBuffer(int initialCapacity, int maxCapacity);

    private static void validate(int initialCapacity, int maxCapacity) {
        AlignmentBase.checkPositiveOrZero(initialCapacity, "initialCapacity");
        if (initialCapacity > maxCapacity) {
            throw new IllegalArgumentException("initialCapacity: " + initialCapacity + " (expected: not greater than maxCapacity(" + maxCapacity + ")");
        }
    }

    @Override
    public String toString() {
        return ClassNames.simpleName(this) + "(directByDefault: " + directByDefault + ')';
    }
}
