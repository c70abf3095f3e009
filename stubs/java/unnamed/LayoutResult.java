// Stand-in for Compose UI: MeasureResult, the size of a measured layout and how it places its children.
package unnamed;

import java.util.Map;

public interface LayoutResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Places the children: runs the placement block with the placement scope. */
    void placeChildren();
}
