// Stand-in for Compose UI graphics: a canvas of the draw scope (signatures only until the compose-ui layer).
package unnamed;

public class DrawCanvas {
    public void save() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void restore() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
