// Stand-in for Compose UI geometry: Offset packed in a long (x in the high 32 bits, y in the low ones, as floats).
package unnamed;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    /** IntOffset plus: both packed as ints (x high 32 bits, y low). */
    public static long add(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String toText(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return packed == 0x7FC000007FC00000L ? "Offset.Unspecified" : "Offset(" + x + ", " + y + ")";
    }
}
