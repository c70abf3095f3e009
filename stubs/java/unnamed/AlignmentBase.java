// Stand-in for Netty: ObjectUtil, the argument checks (merged by the shrinker with other static helpers).
package unnamed;

public abstract class AlignmentBase {
    /** Compose foundation: CrossAxisAlignment, the role the shrinker merged here (subclassed by the cross-axis alignments). */
    protected AlignmentBase() {
    }

    /** CrossAxisAlignment: the cross-axis offset of a child of cross size size in space. */
    public abstract int align(int space, int size, Locator layoutDirection);

    /** Throws NullPointerException naming the argument when it is null; else returns it. */
    public static <T> T checkNotNull(String name, T value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    /** Like checkNotNull, but throws IllegalArgumentException. */
    public static <T> T checkArgNotNull(String name, T value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null.");
        }
        return value;
    }

    public static int checkPositiveOrZero(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " : " + value + " (expected: >= 0)");
        }
        return value;
    }

    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " : " + value + " (expected: > 0)");
        }
        return value;
    }
}
