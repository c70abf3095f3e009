// Stand-in for Compose UI graphics: packed Size helpers (width high 32 bits, height low, as floats; NaN/NaN unspecified).
package unnamed;

public class Sizes {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public static float minDimension(long size) {
        return Math.min(Math.abs(Geometry.x(size)), Math.abs(Geometry.y(size)));
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean isUnspecified(long size) {
        return size == UNSPECIFIED;
    }
}
