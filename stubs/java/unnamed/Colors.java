// Stand-in for Compose UI graphics: colour longs as the files pack them (sRGB: ARGB in the high 32 bits, colour space 0 in the low bits).
package unnamed;

public class Colors {
    /** Black. */
    public static final long BASE = pack(0xFF000000);
    public static final long UNSPECIFIED = 16L;

    public static long pack(int argb) {
        return (long) argb << 32;
    }

    /** The ARGB int of a colour long (sRGB colours; others are converted through Spaces). */
    public static int argb(long color) {
        if (color == UNSPECIFIED) {
            return 0;
        }
        if ((color & 63L) == 0L) {
            return (int) (color >>> 32);
        }
        return Spaces.toArgb(color);
    }

    public static float alpha(long color) {
        return (argb(color) >>> 24) / 255.0f;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return pack((argb(color) & 0x00FFFFFF) | (a << 24));
    }
}
