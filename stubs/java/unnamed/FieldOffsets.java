// Stand-in for Netty: ReferenceCountUpdater.getUnsafeOffset, the memory offset of a class's reference count field.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class FieldOffsets {
    private FieldOffsets() {
    }

    /** The offset of the first declared volatile int field, or -1 without Unsafe or such a field. */
    public static long offsetOf(Class type) {
        if (!MemoryUtil.hasUnsafe()) {
            return -1;
        }
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (field.getType() == int.class && Modifier.isVolatile(modifiers) && !Modifier.isStatic(modifiers)) {
                return UnsafeProvider.unsafe.objectFieldOffset(field);
            }
        }
        return -1;
    }
}
