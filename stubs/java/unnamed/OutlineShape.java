// Stand-in for Compose UI graphics: Shape, which makes an outline for a size.
package unnamed;

public interface OutlineShape {
    Outline createOutline(long size, Locator direction, ScreenDensity density);
}
