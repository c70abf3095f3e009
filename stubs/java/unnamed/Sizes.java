// Stand-in for Compose UI graphics: size helpers (signatures only until the compose-ui layer).
package unnamed;

public class Sizes {
    public static float minDimension(long size) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
