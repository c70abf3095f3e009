// Stand-in for Compose UI graphics: the draw transform (signatures only until the compose-ui layer).
package unnamed;

public class DrawHandle {
    public void translate(float dx, float dy) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void scale(float sx, float sy, long pivot) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
