// Stand-in for Compose UI: a pointer input change (signatures only until the compose-ui layer).
package unnamed;

public class PointerChange {
    public void consume() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
