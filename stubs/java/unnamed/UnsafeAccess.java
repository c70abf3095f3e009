// Stand-in for kotlinx.atomicfu: the sun.misc.Unsafe instance behind atomic field updates.
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Reflectively fetches sun.misc.Unsafe at class load; offsetOf returns a declared field's offset.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    public static long offsetOf(Class owner, String fieldName) {
        try {
            return UNSAFE.objectFieldOffset(owner.getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
