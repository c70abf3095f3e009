// Stand-in for Compose foundation: the host of window insets listeners (signatures only until the foundation layer).
package unnamed;

public class InsetsHost {
    public InsetsListener getInsetsListener() {
        throw new UnsupportedOperationException("foundation");
    }
}
