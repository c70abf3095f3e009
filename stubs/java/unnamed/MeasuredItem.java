// Stand-in for Compose foundation: LazyListMeasuredItem, the placeables of one lazy list item stacked in a column (also its LazyListItemInfo).
package unnamed;

import java.util.List;

public final class MeasuredItem extends VisibleItem {
    public final List placeables;
    public final HorizontalAlign alignment;
    public final Locator layoutDirection;
    public final long visualOffset;
    public final Object key;
    /** The widest placeable's width. */
    public final int crossAxisSize;
    public final int sizeWithSpacings;

    public MeasuredItem(int index, List placeables, HorizontalAlign alignment, Locator layoutDirection, int beforeContentPadding,
                        int afterContentPadding, int spacing, long visualOffset, Object key, Object contentType, PlacementInfo animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.visualOffset = visualOffset;
        this.key = key;
        int height = 0;
        int width = 0;
        for (Object p : placeables) {
            height += ((PlaceableItem) p).height;
            width = Math.max(width, ((PlaceableItem) p).width);
        }
        this.size = height;
        this.crossAxisSize = width;
        this.sizeWithSpacings = Math.max(0, height + spacing);
    }

    /** Places the placeables one below the other from offset (px from the top of the list), aligned across width, at zIndex. */
    public void place(ItemPlacer placer, int offset, int width, float zIndex) {
        this.offset = offset;
        int y = offset + (int) visualOffset;
        int dx = (int) (visualOffset >> 32);
        for (Object o : placeables) {
            PlaceableItem p = (PlaceableItem) o;
            int x = alignment != null ? alignment.align(p.width, width, layoutDirection) : 0;
            placer.drawWithOffset(p, x + dx, y, zIndex);
            y += p.height;
        }
    }
}
