// Stand-in for Compose UI: a density scope (signatures only until the compose-ui layer).
package unnamed;

public class MeasureScope {
    public float toPx(float dp) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public long toSize(long dpSize) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public long toDpSize(long size) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
