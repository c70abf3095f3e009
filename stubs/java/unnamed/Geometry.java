// Stand-in for Compose UI graphics: geometry helpers (signatures only until the compose-ui layer).
package unnamed;

public class Geometry {
    public static long toSize(long packed) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
