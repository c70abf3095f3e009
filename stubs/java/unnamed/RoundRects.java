// Stand-in for Compose UI graphics: rounded rectangle helpers.
package unnamed;

public class RoundRects {
    /** True when all four corners have the same radius with x equal to y. */
    public static boolean isSimple(RoundedRect rect) {
        long r = rect.topLeftRadius;
        return Geometry.x(r) == Geometry.y(r) && r == rect.topRightRadius && r == rect.bottomRightRadius && r == rect.bottomLeftRadius;
    }
}
