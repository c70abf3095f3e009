// Stand-in for Compose foundation: draws a rectangular border (signatures only until the foundation layer).
package unnamed;

public class RectBorderDraw {
    public RectBorderDraw(Brush brush, long offset, long size, Object style) {
        throw new UnsupportedOperationException("foundation");
    }
}
