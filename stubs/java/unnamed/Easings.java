// Stand-in for Compose animation: the easing curves the files name (FastOutSlowInEasing, the default of tween).
package unnamed;

public final class Easings {
    private Easings() {
    }

    public static final FloatMapping defaultEasing = new CubicBezier(0.4f, 0f, 0.2f, 1f);
}
