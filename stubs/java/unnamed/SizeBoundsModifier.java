// Stand-in for Compose foundation: SizeElement (size, width, height, sizeIn, heightIn...), min/max size bounds in dp (NaN: unbounded).
package unnamed;

public final class SizeBoundsModifier extends ModifierElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    /** True: the bounds are kept inside the incoming constraints (size); false: they replace them (requiredSize). */
    public final boolean enforceIncoming;

    public SizeBoundsModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    /** Kotlin default mask: bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight unbounded; incoming constraints enforced. */
    public SizeBoundsModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        this((mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight, true);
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
        if (!(other instanceof SizeBoundsModifier)) {
            return false;
        }
        SizeBoundsModifier o = (SizeBoundsModifier) other;
        return Float.compare(o.minWidth, minWidth) == 0 && Float.compare(o.minHeight, minHeight) == 0
                && Float.compare(o.maxWidth, maxWidth) == 0 && Float.compare(o.maxHeight, maxHeight) == 0
                && o.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight)) * 31 + Boolean.hashCode(enforceIncoming);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Only measure is overridden here, unlike Compose's SizeNode, which also answers the intrinsic
     * width and height queries from these bounds.
     */
    static final class Node extends ModifierNode implements MeasureNode {
        SizeBoundsModifier element;

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long c) {
            SizeBoundsModifier e = element;
            int inf = ConstraintsUtil.INFINITY;
            int maxW = !Float.isNaN(e.maxWidth) ? Math.max(0, scope.roundToPx(e.maxWidth)) : inf;
            int maxH = !Float.isNaN(e.maxHeight) ? Math.max(0, scope.roundToPx(e.maxHeight)) : inf;
            int minW = !Float.isNaN(e.minWidth) ? Math.max(0, Math.min(scope.roundToPx(e.minWidth), maxW)) : 0;
            int minH = !Float.isNaN(e.minHeight) ? Math.max(0, Math.min(scope.roundToPx(e.minHeight), maxH)) : 0;
            minW = minW == inf ? 0 : minW;
            minH = minH == inf ? 0 : minH;
            int cMinW = ConstraintsUtil.minWidth(c), cMaxW = ConstraintsUtil.maxWidth(c);
            int cMinH = ConstraintsUtil.minHeight(c), cMaxH = ConstraintsUtil.maxHeight(c);
            long wrapped;
            if (e.enforceIncoming) {
                wrapped = ConstraintsUtil.create(clamp(minW, cMinW, cMaxW), clamp(maxW, cMinW, cMaxW),
                        clamp(minH, cMinH, cMaxH), clamp(maxH, cMinH, cMaxH));
            } else {
                int rMinW = !Float.isNaN(e.minWidth) ? minW : Math.min(cMinW, maxW);
                int rMaxW = !Float.isNaN(e.maxWidth) ? maxW : Math.max(cMaxW, minW);
                int rMinH = !Float.isNaN(e.minHeight) ? minH : Math.min(cMinH, maxH);
                int rMaxH = !Float.isNaN(e.maxHeight) ? maxH : Math.max(cMaxH, minH);
                wrapped = ConstraintsUtil.create(rMinW, rMaxW, rMinH, rMaxH);
            }
            PlaceableItem placeable = input.measure(wrapped);
            // Constrained again for an intrinsic measure, whose stand-in child keeps its own size.
            return SizeModifier.placeAt(scope, placeable, ConstraintsUtil.constrainWidth(wrapped, placeable.width),
                    ConstraintsUtil.constrainHeight(wrapped, placeable.height), 0L);
        }
    }
}
