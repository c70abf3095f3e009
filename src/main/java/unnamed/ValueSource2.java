/*
 * Reads one value from a list scroll state, chosen by kind: total item count, orientation,
 * estimated scrollbar metrics, or viewport length as a float.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ValueSource2 implements Labelled
{
    public final byte kind;
    public final ListScrollState source;

    public ValueSource2(ListScrollState source, byte kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
        case 0:
            return source.getLayoutInfo().totalItemsCount;
        case 1:
            return ((TextLayoutInfo) source.layoutInfoState.getValue()).orientation;
        case 2:
            // Estimates thumb offset, thumb size and total content extent from the average visible item size.
            TextLayoutInfo info = source.getLayoutInfo();
            boolean hasStart = source.canScrollBackward();
            boolean hasEnd = source.canScrollForward();
            List items = info.visibleItems;
            int offset = info.viewportStartOffset;
            ScrollMetrics metrics;
            // Returns null when no items are visible or when the list cannot scroll in either
            // direction.
            if (!items.isEmpty() && (hasStart || hasEnd))
            {
                float range = info.viewportEndOffset - offset;
                Iterator iterator = items.iterator();
                int total = 0;
                while (iterator.hasNext())
                {
                    total = total + ((VisibleItem) iterator.next()).size;
                }
                // Worked example: three visible items of size 100 give an average of 100. Then 50
                // items with offset 0 and no padding give an extent of 5000. An 800 viewport gives
                // a ratio of 0.16. A first item at index 10 with offset 20 gives lastOffset 980
                // and a fraction of 980 / 4200, about 0.233.
                float average = (float) total / items.size();
                float extent = info.totalItemsCount * average + -offset + info.afterContentPadding;
                // Keeping extent at least the viewport range + 1 makes extent - range at least 1.
                // The fraction below then never divides by zero or a negative number.
                float minExtent = range + 1.0F;
                if (extent < minExtent)
                {
                    extent = minExtent;
                }
                // The thumb is never smaller than 5 percent of the track, however long the list
                // is.
                float ratio = Ranges.clamp(range / extent, 0.05F, 1.0F);
                VisibleItem first = (VisibleItem) CollectionUtils.first(items);
                float lastOffset = first.index * average - first.offset;
                // The fraction is 0 when the list cannot scroll backward and 1 when it cannot
                // scroll forward. Otherwise it is the estimated scrolled distance over the
                // scrollable distance, clamped to the range 0 to 1.
                float fraction = hasStart ? !hasEnd ? 1.0F : Ranges.clamp(lastOffset / (extent - range), 0.0F, 1.0F) : 0.0F;
                metrics = new ScrollMetrics((1.0F - ratio) * fraction, ratio, extent);
            }
            else
            {
                metrics = null;
            }
            return metrics;
        // Kind 3 and above, and negative kinds, return the viewport length.
        default:
            return (float) (source.getLayoutInfo().viewportEndOffset - source.getLayoutInfo().viewportStartOffset);
        }
    }
}
