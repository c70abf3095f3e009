// Stand-in for Compose foundation: UnspecifiedConstraintsElement (defaultMinSize), a minimum size used only where the incoming minimum is 0.
package unnamed;

public final class SizeModifier extends ModifierElement {
    /** Dp; NaN leaves that axis as it comes. */
    public final float minWidth;
    public final float minHeight;

    public SizeModifier(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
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
        return other instanceof SizeModifier && Float.compare(((SizeModifier) other).minWidth, minWidth) == 0
                && Float.compare(((SizeModifier) other).minHeight, minHeight) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight);
    }

    /** A layout of width x height that places placeable at offset (packed ints, x high). */
    static LayoutResult placeAt(MeasureContext scope, PlaceableItem placeable, int width, int height, long offset) {
        return scope.layout(width, height, EmptyMap.INSTANCE, placer -> {
            ItemPlacer.paintOffset((ItemPlacer) placer, placeable, (int) (offset >> 32), (int) offset);
            return Unit.INSTANCE;
        });
    }

    static final class Node extends ModifierNode implements MeasureNode {
        SizeModifier element;

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long c) {
            int minW = ConstraintsUtil.minWidth(c);
            int minH = ConstraintsUtil.minHeight(c);
            int maxW = ConstraintsUtil.maxWidth(c);
            int maxH = ConstraintsUtil.maxHeight(c);
            int w = !Float.isNaN(element.minWidth) && minW == 0 ? Math.max(0, Math.min(scope.roundToPx(element.minWidth), maxW)) : minW;
            int h = !Float.isNaN(element.minHeight) && minH == 0 ? Math.max(0, Math.min(scope.roundToPx(element.minHeight), maxH)) : minH;
            long inner = ConstraintsUtil.create(w, maxW, h, maxH);
            PlaceableItem placeable = input.measure(inner);
            // The layout size is clamped to inner again, where Compose sizes the layout to the
            // placeable as measured; they differ only for a child measured outside inner.
            return placeAt(scope, placeable, ConstraintsUtil.constrainWidth(inner, placeable.width),
                    ConstraintsUtil.constrainHeight(inner, placeable.height), 0L);
        }
    }
}
