// Stand-in for Compose UI graphics: Dp helpers.
package unnamed;

public class Dimensions {
    /** Dp equality (as Float.compare, so NaN equals NaN). */
    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
