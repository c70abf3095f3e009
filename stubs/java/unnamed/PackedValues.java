// Stand-in for Compose UI: packed value helpers (signatures only until the compose-ui layer).
package unnamed;

public class PackedValues {
    public static boolean areEqual(long first, long second) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
