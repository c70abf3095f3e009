// Stand-in for Compose foundation: WrapContentElement, measures the child without the incoming minimum on its axes and aligns it in the space left.
package unnamed;

public final class WrapModifier extends ModifierElement {
    public final Direction direction;
    public final AlignmentLambda alignmentCallback;
    /** The alignment the callback uses (for equality). */
    public final Object align;

    public WrapModifier(Direction direction, AlignmentLambda alignmentCallback, Object align) {
        this.direction = direction;
        this.alignmentCallback = alignmentCallback;
        this.align = align;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrapModifier && ((WrapModifier) other).direction == direction
                && ((WrapModifier) other).align.equals(align);
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + align.hashCode();
    }

    static final class Node extends ModifierNode implements MeasureNode {
        WrapModifier element;

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long c) {
            Direction d = element.direction;
            int minW = d != Direction.Vertical ? 0 : ConstraintsUtil.minWidth(c);
            int minH = d != Direction.Horizontal ? 0 : ConstraintsUtil.minHeight(c);
            // Unlike Compose's WrapContentElement, this stub has no unbounded option: the incoming
            // maximum is always kept, so the child is never measured larger than it.
            PlaceableItem placeable = input.measure(ConstraintsUtil.create(minW, ConstraintsUtil.maxWidth(c), minH, ConstraintsUtil.maxHeight(c)));
            int w = ConstraintsUtil.constrainWidth(c, placeable.width);
            int h = ConstraintsUtil.constrainHeight(c, placeable.height);
            long space = ((long) (w - placeable.width) << 32) | ((h - placeable.height) & 0xFFFFFFFFL);
            long offset = (Long) element.alignmentCallback.invoke(space, scope.getLayoutDirection());
            return SizeModifier.placeAt(scope, placeable, w, h, offset);
        }
    }
}
