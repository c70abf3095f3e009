// Stand-in for Compose UI: MeasurePolicy, how a layout measures its children and places them.
package unnamed;

import java.util.List;

public interface LayoutMeasurePolicy {
    /** measurables: the children as MeasurableItem. */
    LayoutResult measure(MeasureContext scope, List measurables, long constraints);
}
