// Stand-in for Compose foundation: draws a border from its cached bitmap (signatures only until the foundation layer).
package unnamed;

public class CachedBorderDraw {
    public CachedBorderDraw(Bounds bounds, ImageRef image, long size, TintFilter tint) {
        throw new UnsupportedOperationException("foundation");
    }
}
