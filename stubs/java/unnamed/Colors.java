// Stand-in for Compose UI graphics: colour longs as the files pack them (sRGB: ARGB in the high 32 bits, colour space 0 in the low bits).
package unnamed;

public class Colors {
    /** Black. */
    public static final long BASE = pack(0xFF000000);
    public static final long UNSPECIFIED = 16L;
    /** The Compose compiler's stability marker of Color ($stable), read by generated equals/hashCode. */
    public static final int stability = 0;

    public static long pack(int argb) {
        return (long) argb << 32;
    }

    /** Color(long): an sRGB colour from ARGB held in the low 32 bits. */
    public static long pack(long argb) {
        return pack((int) argb);
    }

    /** lerp(start, stop, fraction) of two colours, channel by channel in sRGB. */
    public static long lerp(float fraction, long start, long stop) {
        int a = argb(start), b = argb(stop);
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int x = (a >>> shift) & 255, y = (b >>> shift) & 255;
            out |= Math.round(x + (y - x) * fraction) << shift;
        }
        return pack(out);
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

    /** Color.toString: "Color(r, g, b, a, sRGB IEC61966-2.1)". */
    public static String describe(long color) {
        int c = argb(color);
        return "Color(" + ((c >> 16) & 255) / 255.0f + ", " + ((c >> 8) & 255) / 255.0f + ", " + (c & 255) / 255.0f + ", "
                + ((c >>> 24) / 255.0f) + ", sRGB IEC61966-2.1)";
    }
}
