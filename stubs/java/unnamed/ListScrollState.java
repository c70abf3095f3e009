// Stand-in for Compose foundation: LazyListState, the scroll position of a lazy list (first visible item, its offset), its last layout info and prefetches.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ListScrollState implements ScrollScopeHandle {
    /** The position measure starts from (plain fields: measure reads them without observing). */
    int index;
    int offset;
    /** Px scrolled forward since the last measure, applied by the next one. */
    float pendingDelta;
    /** The key of the first visible item at the last measure (null: none, or a position requested by index). */
    Object firstKey;
    /** How far the last measure could still scroll each way (Integer.MAX_VALUE: unknown, items not measured). */
    int maxForward;
    int maxBackward;
    /** The observable copies of the position, written after each measure. */
    private final DragIndexHolder indexState;
    private final DragIndexHolder offsetState;
    /** TextLayoutInfo (LazyListLayoutInfo) of the last measure. */
    public final ParcelableMutableState layoutInfoState;
    /** The prefetch strategy, told about scrolls and layouts, and what it scheduled. */
    public final ListScrollHandler prefetchStrategy = new ListScrollHandler();
    public final DrawTarget prefetchScope = new DrawTarget(this, (byte) 2);
    /** The item animator (LazyLayoutItemAnimator). */
    public final PlacementInfo placementInfo = new PlacementInfo();
    final ArrayList<ScrollJob> prefetches = new ArrayList<>();
    /** The list's layout node while it is shown (for remeasuring after a scroll). */
    LayoutNode node;

    public ListScrollState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.index = firstVisibleItemIndex;
        this.offset = firstVisibleItemScrollOffset;
        this.maxForward = Integer.MAX_VALUE;
        this.maxBackward = Integer.MAX_VALUE;
        this.indexState = new DragIndexHolder(firstVisibleItemIndex);
        this.offsetState = new DragIndexHolder(firstVisibleItemScrollOffset);
        TextLayoutInfo empty = new TextLayoutInfo();
        empty.visibleItems = Collections.emptyList();
        empty.orientation = Orientation.Vertical;
        this.layoutInfoState = StateFactory.mutableStateOf(empty);
        // The strategy's "nothing pending" markers (its Kotlin constructor sets them).
        prefetchStrategy.index = -1;
        prefetchStrategy.lastItemCount = -1;
    }

    /** rememberLazyListState(). */
    public static ListScrollState remember(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            // rememberLazyListState is saveable: a destination's list is kept in its back stack entry, so back comes to where it was
            Item entry = NavHosts.composing;
            String key = "lazyList:" + composer.compoundKeyHash;
            Object saved = entry != null ? entry.savedState().get(key) : null;
            // after a recreation the saved back stack holds the place as a Long (first item, offset), as home reads it
            state = saved instanceof ListScrollState ? saved : saved instanceof Long p ? new ListScrollState((int) (p >> 32), (int) (long) p) : new ListScrollState(0, 0);
            if (entry != null) {
                entry.savedState().put(key, state);
            }
            composer.updateRememberedValue(state);
        }
        return (ListScrollState) state;
    }

    public int getFirstVisibleItemIndex() {
        return indexState.getValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return offsetState.getValue();
    }

    public TextLayoutInfo getLayoutInfo() {
        return (TextLayoutInfo) layoutInfoState.getValue();
    }

    public boolean canScrollForward() {
        getLayoutInfo();
        return maxForward > 0;
    }

    public boolean canScrollBackward() {
        getLayoutInfo();
        return maxBackward > 0;
    }

    /** Shows item index at the top, scrolled by scrollOffset px into it (kept in range by the next measure). */
    public void scrollToItem(int index, int scrollOffset) {
        this.index = Math.max(0, index);
        this.offset = scrollOffset;
        this.firstKey = null;
        this.pendingDelta = 0.0F;
        this.maxForward = Integer.MAX_VALUE;
        this.maxBackward = Integer.MAX_VALUE;
        remeasure();
    }

    /** Scrolls by delta px (positive: forward), no further than the last layout allows; returns the delta taken. */
    @Override
    public float scrollBy(float delta) {
        float consumed = Ranges.clamp(delta, -(float) maxBackward - pendingDelta, (float) maxForward - pendingDelta);
        if (consumed == 0.0F) {
            return 0.0F;
        }
        pendingDelta += consumed;
        TextLayoutInfo info = (TextLayoutInfo) layoutInfoState.getValue();
        prefetchStrategy.drawLine(prefetchScope, -consumed, info);
        remeasure();
        return consumed;
    }

    void prefetchNow(ScrollJob job) {
        remeasure();
    }

    private void remeasure() {
        if (node != null) {
            node.invalidateMeasure();
        }
    }

    /** After a measure: the new position, what can still be scrolled, and the layout info. */
    void applyMeasure(int index, Object key, int offset, int maxBackward, int maxForward, TextLayoutInfo info) {
        this.index = index;
        this.firstKey = key;
        this.offset = offset;
        this.pendingDelta = 0.0F;
        this.maxBackward = maxBackward;
        this.maxForward = maxForward;
        indexState.setCount(index);
        offsetState.setCount(offset);
        layoutInfoState.setValue(info);
        prefetchStrategy.drawLayer(prefetchScope, info);
    }

    /** The range of items around the first visible one whose keys the list keeps. */
    public final NearestRange layoutCache = new NearestRange(this);

    /** scrollToItem(index) with no offset. */
    public static void scrollTo(ListScrollState state, int index) {
        state.scrollToItem(index, 0);
    }
}
