// Stand-in for Compose UI graphics: dimension helpers (signatures only until the compose-ui layer).
package unnamed;

public class Dimensions {
    public static boolean same(float first, float second) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
