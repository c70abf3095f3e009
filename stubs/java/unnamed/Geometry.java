// Stand-in for Compose UI graphics: packed offset/size helpers (x or width in the high 32 bits, y or height in the low 32, as floats).
package unnamed;

public class Geometry {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** IntSize (ints packed) to Size (floats packed). */
    public static long toSize(long packed) {
        return pack((float) (int) (packed >> 32), (float) (int) (packed & 0xFFFFFFFFL));
    }

    /** The change's position minus its previous position (zero when consumed and not ignoring that). */
    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        long delta = pack(x(change.position) - x(change.previousPosition), y(change.position) - y(change.previousPosition));
        return !ignoreConsumed && change.isConsumed ? 0L : delta;
    }
}
