// Stand-in for Compose foundation: draws a simple rounded border (signatures only until the foundation layer).
package unnamed;

public class RoundBorderDraw {
    public RoundBorderDraw(boolean fill, Brush brush, long cornerRadius, float halfStroke, float width, long offset, long size, StrokeStyle style) {
        throw new UnsupportedOperationException("foundation");
    }
}
