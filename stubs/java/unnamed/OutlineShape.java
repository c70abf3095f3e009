// Stand-in for Compose UI graphics: a shape that makes an outline for a size (signatures only until the compose-ui layer).
package unnamed;

public interface OutlineShape {
    default Outline createOutline(long size, Direction direction, ScreenDensity density) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
