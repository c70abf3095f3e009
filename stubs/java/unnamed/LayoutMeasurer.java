// Stand-in for Compose UI: a measure policy of a layout.
package unnamed;

public interface LayoutMeasurer {
    Holder measure(MeasureRequest request);
}
