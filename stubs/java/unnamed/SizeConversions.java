// Stand-in for Compose UI: size conversions (signatures only until the compose-ui layer).
package unnamed;

public class SizeConversions {
    public static long toSize(long packed) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
