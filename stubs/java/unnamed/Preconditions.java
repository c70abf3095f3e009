// Stand-in for HiveMQ MQTT client: Checks, the argument and state checks of the client's builders and lists.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null.");
        }
        return value;
    }

    public static Object checkNotNullLabeled(String name, Object value) {
        return checkNotNull(value, name);
    }

    /** The value must be an implementation of this client (created by its builders). */
    public static Object checkInstance(Object value, Class type, String name) {
        checkNotNull(value, name);
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(name + " must not be implemented by the user, but was implemented by "
                    + value.getClass() + ".");
        }
        return value;
    }

    public static Object checkType(Object value, Class type, String name) {
        return checkInstance(value, type, name);
    }

    /** Values that MQTT carries as an unsigned 16-bit integer: 0..65535. */
    public static int checkIntRange(int value, String name) {
        if (value < 0 || value > 65535) {
            throw new IllegalArgumentException(name + " must not exceed the value range of unsigned short [0, 65535], but was " + value + ".");
        }
        return value;
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " for size " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " for size " + size);
        }
    }

    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end > size || start > end) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") for size " + size);
        }
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
