// Stand-in for Compose UI graphics: CornerRadius helpers (packed x high 32 bits, y low, as floats).
package unnamed;

public class Radii {
    /** The radius with both components reduced by "by", not below 0. */
    public static long shrink(float by, long radius) {
        return Geometry.pack(Math.max(0.0f, Geometry.x(radius) - by), Math.max(0.0f, Geometry.y(radius) - by));
    }
}
