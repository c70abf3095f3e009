// Stand-in for Compose UI graphics: a stroke draw style (signatures only until the compose-ui layer).
package unnamed;

public class StrokeStyle {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
