// Stand-in for Netty: PlatformDependent0, sun.misc.Unsafe and the address of direct ByteBuffers.
package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/** unsafe is null when the platform does not offer it; callers check MemoryUtil.hasUnsafe() first. */
public final class UnsafeProvider {
    public static final sun.misc.Unsafe unsafe;
    public static final long byteArrayBaseOffset;
    /** Whether multi-byte values may be read at any address. */
    public static final boolean unaligned;
    private static final long ADDRESS_FIELD_OFFSET;

    static {
        sun.misc.Unsafe found = null;
        long addressOffset = -1;
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            found = (sun.misc.Unsafe) field.get(null);
            addressOffset = found.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (Throwable t) {
            found = null;
        }
        unsafe = found;
        ADDRESS_FIELD_OFFSET = addressOffset;
        byteArrayBaseOffset = found == null ? -1 : found.arrayBaseOffset(byte[].class);
        String arch = System.getProperty("os.arch", "");
        unaligned = found != null && arch.matches("^(i[3-6]86|x86(_64)?|x64|amd64|aarch64)$");
    }

    private UnsafeProvider() {
    }

    /** The native address of a direct buffer's first byte. */
    public static long directBufferAddress(ByteBuffer buffer) {
        if (unsafe == null || !buffer.isDirect()) {
            throw new UnsupportedOperationException("no address for " + buffer);
        }
        return unsafe.getLong(buffer, ADDRESS_FIELD_OFFSET);
    }

    public static void putByte(long address, byte value) {
        unsafe.putByte(address, value);
    }
}
