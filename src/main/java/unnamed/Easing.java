/*
 * Holds one shared cubic Bezier easing curve built from 0, 0, 0.2 and 1.
 */
package unnamed;

public abstract class Easing {
    public static final CubicBezier STANDARD = new CubicBezier(0.0f, 0.0f, 0.2f, 1.0f);
}
