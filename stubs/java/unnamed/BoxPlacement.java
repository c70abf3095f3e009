// Stand-in for Compose foundation: placeInBox, a Box child placed by its own alignment (BoxScope.align) or the box's.
package unnamed;

public final class BoxPlacement {
    private BoxPlacement() {
    }

    public static void place(ItemPlacer scope, PlaceableItem child, MeasurableItem measurable, Locator direction, int width, int height, Alignment alignment) {
        Object data = measurable.getParentData();
        Alignment own = data instanceof BoxChildElement.Node ? ((BoxChildElement.Node) data).alignment : null;
        Alignment used = own != null ? own : alignment;
        long size = ((long) child.width << 32) | (child.height & 0xFFFFFFFFL);
        long space = ((long) width << 32) | (height & 0xFFFFFFFFL);
        long position = used.align(size, space, direction);
        ItemPlacer.paintOffset(scope, child, (int) (position >> 32), (int) position);
    }
}
