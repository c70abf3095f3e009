/*
 * Measures list items by index and wraps each result, together with the fixed layout settings, in
 * a MeasuredItem. Each index's placeables are cached in an IntObjectMap, so a slot is composed and
 * measured at most once per instance. A later call for the same index reuses the cached list
 * whatever constraints it passes. The constructor derives its own constraints from the incoming
 * ones, keeping only the maximum width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyMeasurer {
    public final LookaheadMeasureScope measureScope;
    public final int itemCount;
    public final int spacing;
    public final HorizontalAlign alignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long itemSpacingPx;
    public final ListScrollState layoutConfig;
    public final IntObjectMap itemsCache;
    /**
     * Width from 0 to the incoming maximum width; height from 0 to Integer.MAX_VALUE, so an item
     * may be as tall as it needs.
     */
    public final long constraints;
    public final LookaheadMeasureScope intervalContent;
    public final SlotProvider keyProvider;

    public LazyMeasurer(long constraints, SlotProvider keyProvider, LookaheadMeasureScope measureScope, int itemCount,
                        int spacing, HorizontalAlign alignment, int beforeContentPadding, int afterContentPadding, long itemSpacingPx, ListScrollState layoutConfig) {
        this.measureScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.itemSpacingPx = itemSpacingPx;
        this.layoutConfig = layoutConfig;
        IntObjectMap nullProvider = IntObjectMaps.EMPTY;
        this.itemsCache = new IntObjectMap();
        this.keyProvider = keyProvider;
        this.intervalContent = measureScope;
        this.constraints = ConstraintsUtil.create(0, ConstraintsUtil.maxWidth(constraints), 0, Integer.MAX_VALUE, 5);
    }

    public final MeasuredItem measureItem(int index, long constraints) {
        SlotProvider provider = this.keyProvider;
        Object key = provider.getKey(index);
        Object type = provider.getContentType(index);

        IntObjectMap cache = this.itemsCache;
        List placeables = (List) cache.get(index);
        // Cache miss: compose the slot, measure each measurable with the given constraints, and
        // store the list in order under this index.
        if (placeables == null) {
            List measurables = this.intervalContent.getOrComposeSlot(index);
            List result = new ArrayList(measurables.size());
            int i = 0;
            int size = measurables.size();
            while (i < size) {
                result.add(((MeasurableItem) measurables.get(i)).measure(constraints));
                i++;
            }
            cache.put(index, result);
            placeables = result;
        }

        // Only the last item gets no trailing spacing. With itemCount 5, index 4 gets 0 and index
        // 3 gets spacing.
        int spacingForItem = index != itemCount - 1 ? spacing : 0;
        Locator layoutDirection = this.measureScope.measureScope.getLayoutDirection();
        PlacementInfo config = this.layoutConfig.placementInfo;
        return new MeasuredItem(index, placeables, this.alignment, layoutDirection, this.beforeContentPadding, this.afterContentPadding, spacingForItem, this.itemSpacingPx, key, type, config, constraints);
    }
}
