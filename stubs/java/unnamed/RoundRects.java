// Stand-in for Compose UI graphics: rounded rectangle helpers (signatures only until the compose-ui layer).
package unnamed;

public class RoundRects {
    public static boolean isSimple(RoundedRect rect) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
