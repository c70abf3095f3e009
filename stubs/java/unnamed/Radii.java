// Stand-in for Compose UI graphics: corner radius helpers (signatures only until the compose-ui layer).
package unnamed;

public class Radii {
    public static long shrink(float by, long radius) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
