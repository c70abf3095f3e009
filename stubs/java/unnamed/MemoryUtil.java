// Stand-in for Netty: PlatformDependent, what the platform offers (Unsafe, byte order) and raw memory copies.
package unnamed;

import java.nio.ByteOrder;

public final class MemoryUtil {
    public static final Logger logger = ComposeSupport.getLogger(MemoryUtil.class.getName());
    public static final boolean NATIVE_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    /** Whether direct buffers may be made without a cleaner (never, here). */
    public static final boolean useFast = false;

    private MemoryUtil() {
    }

    public static boolean hasUnsafe() {
        return UnsafeProvider.unsafe != null;
    }

    /** Reads in native order through Unsafe. */
    public static int getIntFromArray(int index, byte[] array) {
        return UnsafeProvider.unsafe.getInt(array, UnsafeProvider.byteArrayBaseOffset + index);
    }

    public static long getLongFromArray(int index, byte[] array) {
        return UnsafeProvider.unsafe.getLong(array, UnsafeProvider.byteArrayBaseOffset + index);
    }

    public static short getShortFromArray(int index, byte[] array) {
        return UnsafeProvider.unsafe.getShort(array, UnsafeProvider.byteArrayBaseOffset + index);
    }

    public static void copyToAddress(byte[] src, int srcIndex, long dstAddress, int length) {
        UnsafeProvider.unsafe.copyMemory(src, UnsafeProvider.byteArrayBaseOffset + srcIndex, null, dstAddress, length);
    }

    public static void copyFromAddress(long srcAddress, byte[] dst, int dstIndex, int length) {
        UnsafeProvider.unsafe.copyMemory(null, srcAddress, dst, UnsafeProvider.byteArrayBaseOffset + dstIndex, length);
    }
}
