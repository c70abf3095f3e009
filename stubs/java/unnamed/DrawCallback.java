// Stand-in for Compose UI graphics: a draw callback; kind picks the drawing (signatures only until the compose-ui layer).
package unnamed;

public class DrawCallback {
    public DrawCallback(byte kind) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
