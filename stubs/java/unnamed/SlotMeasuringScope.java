// Stand-in for Compose UI: SubcomposeMeasureScope, a measure scope that can compose content for a slot during measure.
package unnamed;

import java.util.List;

public interface SlotMeasuringScope extends MeasureContext {
    /** Composes content for slotId (once; again when the slot is recomposed) and returns its measurables. */
    List subcompose(ComposeContent content, Object slotId);
}
