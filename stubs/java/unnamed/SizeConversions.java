// Stand-in for Compose UI: size conversions.
package unnamed;

public class SizeConversions {
    /** IntSize (ints, width high) to Size (floats, width high). */
    public static long toSize(long packed) {
        return ScreenDensity.packFloats((int) (packed >> 32), (int) packed);
    }
}
