// Stand-in for Compose UI: IntOffset arithmetic on packed longs (x high 32 bits, y low 32 bits).
package unnamed;

public final class LongMath {
    private LongMath() {
    }

    public static long plus(long a, long b) {
        return OffsetUtils.add(a, b);
    }

    /** Offset.round(): packed floats to packed ints. */
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
