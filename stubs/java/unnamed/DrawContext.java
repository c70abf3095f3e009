// Stand-in for Compose UI graphics: a draw context: canvas, size, transform and layer (signatures only until the compose-ui layer).
package unnamed;

public class DrawContext {
    public Object transform;

    public Object layer;

    public long getSize() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void setSize(long size) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public DrawCanvas getCanvas() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
