// Stand-in for Compose UI graphics: the colour spaces the files use (primary sRGB id 0, secondary Oklab id 17) and their conversion.
package unnamed;

public final class Spaces {
    public static final Spaces primary = new Spaces("sRGB", 0);
    public static final Spaces secondary = new Spaces("Oklab", 17);

    public final String name;
    public final int id;

    private Spaces(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /** Components of this space to Oklab (L, a, b). */
    public float[] toOklab(float[] v) {
        if (this == secondary) {
            return v.clone();
        }
        double r = linear(v[0]), g = linear(v[1]), b = linear(v[2]);
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new float[] {(float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
                (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
                (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s)};
    }

    /** Oklab (L, a, b) to components of this space. */
    public float[] fromOklab(float[] v) {
        if (this == secondary) {
            return v.clone();
        }
        double l = cube(v[0] + 0.3963377774 * v[1] + 0.2158037573 * v[2]);
        double m = cube(v[0] - 0.1055613458 * v[1] - 0.0638541728 * v[2]);
        double s = cube(v[0] - 0.0894841775 * v[1] - 1.2914855480 * v[2]);
        return new float[] {gamma(4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s),
                gamma(-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s),
                gamma(-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s)};
    }

    private static double cube(double x) {
        return x * x * x;
    }

    private static double linear(float c) {
        return c <= 0.04045f ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static float gamma(double c) {
        return (float) (c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1.0 / 2.4) - 0.055);
    }

    /** The ARGB int of a colour long packed with half-float components and a colour space id in the low 6 bits. */
    public static int toArgb(long color) {
        // Every id, 0 included, is decoded as three half-float components with a 10-bit alpha in
        // bits 6 to 15, unlike Compose, which packs an sRGB (id 0) colour as an 8-bit ARGB int in
        // the high 32 bits.
        int id = (int) (color & 63L);
        float[] v = {android.util.Half.toFloat((short) (color >>> 48)), android.util.Half.toFloat((short) (color >>> 32)),
                android.util.Half.toFloat((short) (color >>> 16))};
        float alpha = ((color >>> 6) & 0x3FFL) / 1023.0f;
        Transition t = (Transition) TransitionTables.transitionTable.get(id | primary.id << 6);
        if (t == null) {
            throw new IllegalArgumentException("no colour space connector from space " + id);
        }
        float[] rgb = t.transform(v);
        return Math.round(clamp(alpha) * 255) << 24 | Math.round(clamp(rgb[0]) * 255) << 16
                | Math.round(clamp(rgb[1]) * 255) << 8 | Math.round(clamp(rgb[2]) * 255);
    }

    private static float clamp(float x) {
        return Math.max(0.0f, Math.min(1.0f, x));
    }
}
