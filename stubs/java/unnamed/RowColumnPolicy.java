// Stand-in for Compose foundation: RowColumnMeasurePolicy, children one after another on the main axis, weighted children sharing the space left.
package unnamed;

import java.util.List;

public abstract class RowColumnPolicy implements LayoutMeasurePolicy {
    final boolean row;

    RowColumnPolicy(boolean row) {
        this.row = row;
    }

    abstract float spacing();

    abstract void arrange(MeasureContext scope, int total, int[] sizes, int[] positions);

    /** The cross-axis offset of a child without its own cross-axis alignment. */
    abstract int alignCross(int space, int size, Locator layoutDirection);

    private long constraints(int mainMin, int mainMax, int crossMin, int crossMax) {
        return row ? ConstraintsUtil.create(mainMin, mainMax, crossMin, crossMax) : ConstraintsUtil.create(crossMin, crossMax, mainMin, mainMax);
    }

    private int main(PlaceableItem p) {
        return row ? p.width : p.height;
    }

    private int cross(PlaceableItem p) {
        return row ? p.height : p.width;
    }

    @Override
    public LayoutResult measure(MeasureContext scope, List measurables, long c) {
        int inf = ConstraintsUtil.INFINITY;
        int mainMin = row ? ConstraintsUtil.minWidth(c) : ConstraintsUtil.minHeight(c);
        int mainMax = row ? ConstraintsUtil.maxWidth(c) : ConstraintsUtil.maxHeight(c);
        int crossMin = row ? ConstraintsUtil.minHeight(c) : ConstraintsUtil.minWidth(c);
        int crossMax = row ? ConstraintsUtil.maxHeight(c) : ConstraintsUtil.maxWidth(c);
        int n = measurables.size();
        PlaceableItem[] placeables = new PlaceableItem[n];
        FloatBoolValue[] data = new FloatBoolValue[n];
        int gap = scope.roundToPx(spacing());
        float totalWeight = 0.0F;
        int weighted = 0;
        int fixedSpace = 0;
        int crossSpace = 0;
        int lastGap = 0;
        for (int i = 0; i < n; i++) {
            MeasurableItem child = (MeasurableItem) measurables.get(i);
            Object pd = child.getParentData();
            data[i] = pd instanceof FloatBoolValue ? (FloatBoolValue) pd : null;
            float weight = data[i] != null ? data[i].weight : 0.0F;
            if (weight > 0.0F) {
                totalWeight += weight;
                weighted++;
                continue;
            }
            int remaining = mainMax == inf ? inf : Math.max(0, mainMax - fixedSpace);
            PlaceableItem p = child.measure(constraints(0, remaining, 0, crossMax));
            placeables[i] = p;
            lastGap = remaining == inf ? gap : Math.min(gap, Math.max(0, remaining - main(p)));
            fixedSpace += main(p) + lastGap;
            crossSpace = Math.max(crossSpace, cross(p));
        }
        int weightedSpace = 0;
        if (weighted == 0) {
            fixedSpace -= lastGap;
        } else {
            int target = totalWeight > 0.0F && mainMax != inf ? mainMax : mainMin;
            int gaps = gap * (weighted - 1);
            int toTarget = Math.max(0, target - fixedSpace - gaps);
            float unit = totalWeight > 0.0F ? toTarget / totalWeight : 0.0F;
            int remainder = toTarget;
            for (int i = 0; i < n; i++) {
                if (placeables[i] == null) {
                    remainder -= Math.round(unit * data[i].weight);
                }
            }
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                int sign = Integer.signum(remainder);
                remainder -= sign;
                int size = Math.max(0, Math.round(unit * data[i].weight) + sign);
                PlaceableItem p = ((MeasurableItem) measurables.get(i)).measure(constraints(data[i].fill ? size : 0, size, 0, crossMax));
                placeables[i] = p;
                weightedSpace += main(p);
                crossSpace = Math.max(crossSpace, cross(p));
            }
            weightedSpace = Math.max(0, Math.min(weightedSpace + gaps, mainMax == inf ? inf : mainMax - fixedSpace));
        }
        int mainSize = Math.max(Math.max(0, fixedSpace + weightedSpace), mainMin);
        int crossSize = Math.max(crossSpace, crossMin);
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placeables[i]);
        }
        int[] positions = new int[n];
        arrange(scope, mainSize, sizes, positions);
        Locator direction = scope.getLayoutDirection();
        int width = row ? mainSize : crossSize;
        int height = row ? crossSize : mainSize;
        return scope.layout(width, height, EmptyMap.INSTANCE, placer -> {
            for (int i = 0; i < n; i++) {
                PlaceableItem p = placeables[i];
                AlignmentBase own = data[i] != null ? data[i].crossAxisAlignment : null;
                // This stub takes each child's cross offset only from the sizes and its alignment,
                // while Compose's Row and Column first measure alignment lines so that alignBy
                // children line up on them.
                int crossPos = own != null ? own.align(crossSize, cross(p), direction) : alignCross(crossSize, cross(p), direction);
                ItemPlacer.paintOffset((ItemPlacer) placer, p, row ? positions[i] : crossPos, row ? crossPos : positions[i]);
            }
            return Unit.INSTANCE;
        });
    }
}
