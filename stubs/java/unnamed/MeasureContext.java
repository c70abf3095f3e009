// Stand-in for Compose UI: the measure scope of a layout (also named MeasuringScope, LayoutReceiver in files).
package unnamed;

import java.util.Map;

public interface MeasureContext extends MeasureScope, LayoutScope {
    @Override
    Locator getLayoutDirection();

    /** The result of a layout of the given size; placement is invoked with an ItemPlacer when the layout is placed. */
    LayoutResult layout(int width, int height, Map alignmentLines, Invokable rulers, Invokable placement);

    default LayoutResult layout(int width, int height, Map alignmentLines, Invokable placement) {
        return layout(width, height, alignmentLines, null, placement);
    }
}
