// Stand-in for Compose UI: a position change handed to a delta handler (signatures only until the compose-ui layer).
package unnamed;

public class PositionValue {
    public PositionValue(long packed) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
