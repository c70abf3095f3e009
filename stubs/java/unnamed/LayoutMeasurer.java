// Stand-in for Compose UI: a measure policy of a layout (signatures only until the compose-ui layer).
package unnamed;

public interface LayoutMeasurer {
    default Holder measure(MeasureRequest request) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
