// Stand-in for Compose foundation: Box's child placement (signatures only until the foundation layer).
package unnamed;

public class BoxPlacement {
    public static void place(PlacementContext scope, MeasuredChild child, MeasurableChild measurable, Locator direction, int width, int height, Object alignment) {
        throw new UnsupportedOperationException("foundation");
    }
}
