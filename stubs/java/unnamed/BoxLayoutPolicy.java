// Stand-in for Compose foundation: BoxMeasurePolicy, children stacked and aligned in a box as large as the largest child.
package unnamed;

import java.util.List;

public final class BoxLayoutPolicy implements LayoutMeasurePolicy {
    public final Alignment alignment;
    /** True: children get the box's minimum constraints too. */
    public final boolean propagateMinConstraints;

    public BoxLayoutPolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** maybeCachedBoxMeasurePolicy. */
    public static BoxLayoutPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // A new policy is built on every call; the library reuses cached policies for the nine
        // standard alignments, though equals still makes a new one compare equal.
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    private static boolean matchesParentSize(MeasurableItem child) {
        Object data = child.getParentData();
        return data instanceof BoxChildElement.Node && ((BoxChildElement.Node) data).matchParentSize;
    }

    @Override
    public LayoutResult measure(MeasureContext scope, List measurables, long c) {
        int minW = ConstraintsUtil.minWidth(c);
        int minH = ConstraintsUtil.minHeight(c);
        int n = measurables.size();
        if (n == 0) {
            return scope.layout(minW, minH, EmptyMap.INSTANCE, placer -> Unit.INSTANCE);
        }
        long content = propagateMinConstraints ? c : ConstraintsUtil.create(0, ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.maxHeight(c));
        PlaceableItem[] placeables = new PlaceableItem[n];
        int width = minW;
        int height = minH;
        boolean matchParent = false;
        for (int i = 0; i < n; i++) {
            MeasurableItem child = (MeasurableItem) measurables.get(i);
            if (matchesParentSize(child)) {
                matchParent = true;
                continue;
            }
            PlaceableItem p = child.measure(content);
            placeables[i] = p;
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        if (matchParent) {
            int inf = ConstraintsUtil.INFINITY;
            long fixed = ConstraintsUtil.create(width != inf ? width : 0, width, height != inf ? height : 0, height);
            for (int i = 0; i < n; i++) {
                if (placeables[i] == null) {
                    placeables[i] = ((MeasurableItem) measurables.get(i)).measure(fixed);
                }
            }
        }
        int boxWidth = width;
        int boxHeight = height;
        return scope.layout(boxWidth, boxHeight, EmptyMap.INSTANCE, placer -> {
            for (int i = 0; i < n; i++) {
                BoxPlacement.place((ItemPlacer) placer, placeables[i], (MeasurableItem) measurables.get(i), scope.getLayoutDirection(), boxWidth, boxHeight, alignment);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxLayoutPolicy && ((BoxLayoutPolicy) other).alignment.equals(alignment)
                && ((BoxLayoutPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
