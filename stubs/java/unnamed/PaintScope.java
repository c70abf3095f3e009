// Stand-in for Compose UI graphics: a draw scope (signatures only until the compose-ui layer).
package unnamed;

public class PaintScope {
    public long getSize() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public long getCenter() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public Direction getLayoutDirection() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public DrawContext getDrawContext() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public static void fillRect(PaintScope scope, long color, long size, int mask) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public static void drawPath(PaintScope scope, PathWrapper path, Brush brush, float alpha, StrokeStyle style, int mask) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
