// Stand-in for Compose UI: a float range along an orientation (signatures only until the compose-ui layer).
package unnamed;

public class FloatRange {
    public FloatRange(Orientation orientation, float value) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
