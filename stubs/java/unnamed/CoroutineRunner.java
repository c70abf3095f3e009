// Stand-in for kotlinx.coroutines and Kotlin stdlib: the Channel(capacity, onBufferOverflow, onUndeliveredElement) factory and lazy(mode, initializer); Netty HeapByteBufUtil (byte[] values).
package unnamed;

public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    /** Channel$default: bit 0 of mask = capacity left out (RENDEZVOUS, 0); a negative capacity means BUFFERED (64). */
    public static EventChannel newChannel(int capacity, int mask, Object onUndeliveredElement) {
        int size = (mask & 1) != 0 ? 0 : capacity;
        return new EventChannel(size == Integer.MAX_VALUE || size >= 0 ? size : 64);
    }

    /** Compose UI util lerp: start + (stop - start) * fraction. */
    public static float lerp(float start, float stop, float fraction) {
        return (1f - fraction) * start + fraction * stop;
    }

    /** lazy(mode, initializer); every mode is served by the synchronized implementation. */
    public static LazyValue createLazy(LazyMode mode, Labelled initializer) {
        return new LazyValue(initializer);
    }

    // Netty HeapByteBufUtil role: big- and little-endian values in a byte[].

    public static int readInt(int index, byte[] memory) {
        return (memory[index] & 0xFF) << 24 | (memory[index + 1] & 0xFF) << 16 | (memory[index + 2] & 0xFF) << 8 | memory[index + 3] & 0xFF;
    }

    public static int readIntLE(int index, byte[] memory) {
        return memory[index] & 0xFF | (memory[index + 1] & 0xFF) << 8 | (memory[index + 2] & 0xFF) << 16 | (memory[index + 3] & 0xFF) << 24;
    }

    /** An unsigned 24-bit little-endian value. */
    public static int readIntLE3(int index, byte[] memory) {
        return memory[index] & 0xFF | (memory[index + 1] & 0xFF) << 8 | (memory[index + 2] & 0xFF) << 16;
    }

    public static long readLong(int index, byte[] memory) {
        return (readInt(index, memory) & 0xFFFFFFFFL) << 32 | readInt(index + 4, memory) & 0xFFFFFFFFL;
    }

    public static long readLongLE(int index, byte[] memory) {
        return readIntLE(index, memory) & 0xFFFFFFFFL | (readIntLE(index + 4, memory) & 0xFFFFFFFFL) << 32;
    }

    public static void writeInt(byte[] memory, int index, int value) {
        memory[index] = (byte) (value >>> 24);
        memory[index + 1] = (byte) (value >>> 16);
        memory[index + 2] = (byte) (value >>> 8);
        memory[index + 3] = (byte) value;
    }

    public static void writeLong(byte[] memory, int index, long value) {
        writeInt(memory, index, (int) (value >>> 32));
        writeInt(memory, index + 4, (int) value);
    }

    /** RxJava Exceptions.throwIfFatal: errors the VM cannot recover from are rethrown at once. */
    public static void reportError(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /** Compose Material icons: Icons.Filled.ElectricMeter (placeholder), built once. */
    public static VectorIcon icon() {
        return IconPlaceholders.placeholder("Filled.ElectricMeter");
    }
}
