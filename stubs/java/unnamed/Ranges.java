// Stand-in for Kotlin stdlib: kotlin.ranges' coerceIn.
package unnamed;

public final class Ranges {
    private Ranges() {
    }

    /** value limited to [min, max]; fails when min > max. */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** kotlin's start until end: the ints from start to end - 1 (empty when end <= start). */
    public static IntRange until(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(start, end - 1, 1);
    }
}
