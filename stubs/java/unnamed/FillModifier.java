// Stand-in for Compose foundation: FillElement (fillMaxWidth/Height/Size), the child takes the whole incoming maximum on its axes.
package unnamed;

/**
 * Fills the whole bounded maximum on its axes, so minimum and maximum become equal there. This
 * stub has no fraction parameter, unlike Compose's FillElement, whose fraction scales the filled
 * size (fillMaxWidth(0.5f) on a 400px maximum gives 200px) and also takes part in equals and
 * hashCode.
 */
public final class FillModifier extends ModifierElement {
    public final Direction direction;

    public FillModifier(Direction direction) {
        this.direction = direction;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.direction = direction;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction;
    }

    @Override
    public int hashCode() {
        return direction.hashCode();
    }

    static final class Node extends ModifierNode implements MeasureNode {
        Direction direction;

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long c) {
            int minW = ConstraintsUtil.minWidth(c);
            int maxW = ConstraintsUtil.maxWidth(c);
            int minH = ConstraintsUtil.minHeight(c);
            int maxH = ConstraintsUtil.maxHeight(c);
            if (direction != Direction.Vertical && ConstraintsUtil.hasBoundedWidth(c)) {
                minW = maxW;
            }
            if (direction != Direction.Horizontal && ConstraintsUtil.hasBoundedHeight(c)) {
                minH = maxH;
            }
            long inner = ConstraintsUtil.create(minW, maxW, minH, maxH);
            PlaceableItem placeable = input.measure(inner);
            return SizeModifier.placeAt(scope, placeable, ConstraintsUtil.constrainWidth(inner, placeable.width),
                    ConstraintsUtil.constrainHeight(inner, placeable.height), 0L);
        }
    }
}
