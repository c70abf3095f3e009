// Stand-in for Compose UI text: a text range packed in a long (composition range) (types and fields only: no caller needs more).
package unnamed;

public class Dimens {
    /** TextRange.Companion role: the companion as read by the cursor draw (no state). */
    public static final int value = 0;
    /** TextRange role (text field controller): start in the high 32 bits, end in the low ones. */
    public long packedValue;

    public Dimens(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int min(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int max(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }

    public static boolean collapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    public static final long ZERO = 0L;
    /** Read for class initialisation only. */
    public static final int FLAGS = 0;

    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        return "TextRange(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }
}
