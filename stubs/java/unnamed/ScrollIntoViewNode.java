// Stand-in for Compose foundation: BringIntoViewResponderNode, which asks its scroll container to show a child's rect.
package unnamed;

public final class ScrollIntoViewNode {
    public final ScrollableContainer container;

    public ScrollIntoViewNode(ScrollableContainer container) {
        this.container = container;
    }

    /** The child's rect in the container: the given rect (or the child's bounds) moved by the child's position. */
    public static CardState computeTargetRect(ScrollIntoViewNode node, LayoutCoordinator child, Thunk rectSource) {
        CardState local = rectSource != null ? (CardState) rectSource.invoke() : null;
        if (local == null) {
            local = new CardState(0f, 0f, (int) (child.size >> 32), (int) child.size);
        }
        return local.translate(Geometry.pack((int) (child.position >> 32), (int) child.position));
    }
}
