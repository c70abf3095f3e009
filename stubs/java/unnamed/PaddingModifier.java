// Stand-in for Compose foundation: PaddingElement / PaddingValuesElement, space in dp around the child (start/end follow layout direction).
package unnamed;

public final class PaddingModifier extends ModifierElement {
    public final PaddingValues padding;

    public PaddingModifier(PaddingValues padding) {
        this.padding = padding;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.padding = padding;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingModifier && ((PaddingModifier) other).padding.equals(padding);
    }

    @Override
    public int hashCode() {
        return padding.hashCode();
    }

    /** Measures input inside the padding (px) and places it after the left and top padding. */
    static LayoutResult pad(MeasureContext scope, MeasurableItem input, long c, int left, int top, int right, int bottom) {
        int h = left + right;
        int v = top + bottom;
        int maxW = ConstraintsUtil.maxWidth(c);
        int maxH = ConstraintsUtil.maxHeight(c);
        int minW = Math.max(0, ConstraintsUtil.minWidth(c) - h);
        int minH = Math.max(0, ConstraintsUtil.minHeight(c) - v);
        long inner = ConstraintsUtil.create(minW, maxW == ConstraintsUtil.INFINITY ? maxW : Math.max(minW, maxW - h),
                minH, maxH == ConstraintsUtil.INFINITY ? maxH : Math.max(minH, maxH - v));
        PlaceableItem placeable = input.measure(inner);
        int width = ConstraintsUtil.constrainWidth(c, placeable.width + h);
        int height = ConstraintsUtil.constrainHeight(c, placeable.height + v);
        return SizeModifier.placeAt(scope, placeable, width, height, ((long) left << 32) | (top & 0xFFFFFFFFL));
    }

    static final class Node extends ModifierNode implements MeasureNode {
        PaddingValues padding;

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long c) {
            Locator d = scope.getLayoutDirection();
            int left = scope.roundToPx(padding.calculateLeftPadding(d));
            int top = scope.roundToPx(padding.calculateTopPadding());
            int right = scope.roundToPx(padding.calculateRightPadding(d));
            int bottom = scope.roundToPx(padding.calculateBottomPadding());
            // Compose rejects negative padding when the padding values are built. This stub checks
            // only here, at measure time, after rounding to pixels.
            if (left < 0 || top < 0 || right < 0 || bottom < 0) {
                throw new IllegalArgumentException("Padding must be non-negative");
            }
            return pad(scope, input, c, left, top, right, bottom);
        }
    }
}
