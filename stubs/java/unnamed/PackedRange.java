// Stand-in for RxJava: RxJavaPlugins.onError, an undeliverable error goes to the thread's handler (merged by the shrinker with Compose's packed TextRange helpers, which other helpers add here).
package unnamed;

public final class PackedRange {
    private PackedRange() {
    }

    public static void report(Throwable error) {
        ErrorHooks.onError(error);
    }

    /** Compose TextRange(start, end) packed: start in the high 32 bits, end in the low ones. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Compose TextRange.coerceIn(0, length): start and end kept within the text. */
    public static long clamp(int length, long packed) {
        int start = Math.max(0, Math.min((int) (packed >> 32), length));
        int end = Math.max(0, Math.min((int) packed, length));
        return pack(start, end);
    }
}
