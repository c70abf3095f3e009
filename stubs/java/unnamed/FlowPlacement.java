// Stand-in for Compose UI: the placement block of a wrapping row layout (rows of children with 8dp gaps).
package unnamed;

import java.util.List;

public final class FlowPlacement implements Invokable {
    /** The rows (each a List of PlaceableItem), last filled row first. */
    public final List rows;
    public final MeasureContext scope;
    /** The layout's width. */
    public final int width;
    /** Each row's top, in filling order. */
    public final List rowOffsets;

    public FlowPlacement(List rows, MeasureContext scope, int width, List rowOffsets) {
        this.rows = rows;
        this.scope = scope;
        this.width = width;
        this.rowOffsets = rowOffsets;
    }

    @Override
    public Object invoke(Object arg) {
        ItemPlacer placer = (ItemPlacer) arg;
        int gap = scope.roundToPx(8.0f);
        int count = rows.size();
        for (int i = 0; i < count; i++) {
            // rows was filled by inserting at the front, so the i-th row filled is at count - 1 - i.
            List row = (List) rows.get(count - 1 - i);
            int y = (Integer) rowOffsets.get(i);
            int x = 0;
            for (int j = 0; j < row.size(); j++) {
                PlaceableItem item = (PlaceableItem) row.get(j);
                ItemPlacer.paintAligned(placer, item, x, y);
                x += item.width + gap;
            }
        }
        return Unit.INSTANCE;
    }
}
