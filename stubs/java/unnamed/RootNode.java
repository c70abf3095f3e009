// Stand-in for Compose UI: the root LayoutNode of a ContentView's tree.
package unnamed;

import java.util.List;

public class RootNode extends LayoutNode {
    /** RootMeasurePolicy: children measured with the view's constraints, placed at (0, 0); the root takes the largest. */
    static final LayoutMeasurePolicy ROOT_POLICY = (scope, measurables, constraints) -> {
        List list = measurables;
        PlaceableItem[] placeables = new PlaceableItem[list.size()];
        int width = ConstraintsUtil.minWidth(constraints);
        int height = ConstraintsUtil.minHeight(constraints);
        for (int i = 0; i < placeables.length; i++) {
            placeables[i] = ((MeasurableItem) list.get(i)).measure(constraints);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        width = ConstraintsUtil.constrainWidth(constraints, width);
        height = ConstraintsUtil.constrainHeight(constraints, height);
        return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
            for (PlaceableItem p : placeables) {
                ItemPlacer.paintOffset((ItemPlacer) placer, p, 0, 0);
            }
            return Unit.INSTANCE;
        });
    };
}
