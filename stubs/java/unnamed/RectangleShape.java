// Stand-in for Compose UI graphics: RectangleShape, the shape whose outline is its whole size.
package unnamed;

public final class RectangleShape implements OutlineShape {
    public static final RectangleShape INSTANCE = new RectangleShape();

    @Override
    public Outline createOutline(long size, Locator direction, ScreenDensity density) {
        return new RectOutline(new Bounds(0.0f, 0.0f, Geometry.x(size), Geometry.y(size)));
    }
}
