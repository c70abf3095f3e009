// Stand-in for Compose UI graphics: path helpers (signatures only until the compose-ui layer).
package unnamed;

public class Paths {
    public static PathWrapper create() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
