/*
 * Turns scroll deltas on a lazy list into animated scrolls towards the next item beyond the
 * visible edge. It keeps a target index, a direction and the running ScrollJob. drawLine picks a
 * target from each delta and starts animateScrollTo. drawLayer gets fresh layout info, drops a
 * target that no longer sits next to the visible edge, and aims again with the last velocity when
 * the item count changes.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListScrollHandler implements CanvasDrawer {
    public ScrollJob animator;
    public int index;
    public int lastItemCount;
    public boolean reverse;
    public float velocity;

    /**
     * Forward gives the index after the last visible item, backward the index before the first.
     * With items 4 to 9 visible, forward gives 10 and backward gives 3. visibleItems must not be
     * empty.
     */
    public static int computeTargetIndex(TextLayoutInfo textLayoutInfo, boolean forward) {
        if (forward) {
            return ((VisibleItem) CollectionUtils.last(textLayoutInfo.visibleItems)).index + 1;
        }
        return ((VisibleItem) CollectionUtils.first(textLayoutInfo.visibleItems)).index - 1;
    }

    @Override // unnamed.CanvasDrawer
    public final void drawLayer(DrawTarget drawTarget, TextLayoutInfo textLayoutInfo) {
        Collection items = textLayoutInfo.visibleItems;
        int currentIndex = this.index;
        boolean currentReverse = this.reverse;
        // An index of -1 means there is no target. If the target is no longer adjacent to the
        // visible edge in the stored direction, it is dropped and its job is cancelled.
        if (currentIndex != -1 && !items.isEmpty() && currentIndex != computeTargetIndex(textLayoutInfo, currentReverse)) {
            this.index = -1;
            ScrollJob scrollJob = this.animator;
            if (scrollJob != null) {
                scrollJob.cancel();
            }
            this.animator = null;
        }
        int totalItemCount = textLayoutInfo.totalItemsCount;
        int previousItemCount = this.lastItemCount;
        // When the total count changed while scrolling, a new target is chosen in the direction of
        // the last delta, where a negative velocity means forward. It is used only if it lies
        // within 0 to totalItemCount - 1.
        if (previousItemCount != -1 && this.velocity != 0.0f && previousItemCount != totalItemCount && !items.isEmpty()) {
            int targetIndex = computeTargetIndex(textLayoutInfo, this.velocity < 0.0f);
            if (targetIndex >= 0 && targetIndex < totalItemCount) {
                this.index = targetIndex;
                this.animator = drawTarget.animateScrollTo(targetIndex, null);
            }
        }
        this.lastItemCount = totalItemCount;
    }

    @Override // unnamed.CanvasDrawer
    public final void setStyle(ItemSink itemSink, int start) {
        // A span of -1 is treated as 2 items, so start 5 places items 5 and 6.
        int count = itemSink.span;
        if (count == -1) {
            count = 2;
        }
        for (int offset = 0; offset < count; offset++) {
            itemSink.place(start + offset);
        }
    }

    @Override // unnamed.CanvasDrawer
    public final void drawLine(DrawTarget drawTarget, float delta, TextLayoutInfo textLayoutInfo) {
        boolean forward;
        if (!textLayoutInfo.visibleItems.isEmpty()) {
            // A negative delta means forward, so the target is the item after the last visible
            // one.
            if (delta < 0.0f) {
                forward = true;
            } else {
                forward = false;
            }
            int targetIndex = computeTargetIndex(textLayoutInfo, forward);
            if (targetIndex >= 0 && targetIndex < textLayoutInfo.totalItemsCount) {
                if (targetIndex != this.index) {
                    // A change of direction cancels the old job before the new one starts. In the
                    // same direction, the animator reference is simply replaced without a cancel
                    // here.
                    if (this.reverse != forward) {
                        this.index = -1;
                        ScrollJob scrollJob = this.animator;
                        if (scrollJob != null) {
                            scrollJob.cancel();
                        }
                        this.animator = null;
                    }
                    this.reverse = forward;
                    this.index = targetIndex;
                    this.animator = drawTarget.animateScrollTo(targetIndex, null);
                }
                List list = textLayoutInfo.visibleItems;
                if (forward) {
                    VisibleItem lastItem = (VisibleItem) CollectionUtils.last(list);
                    int afterContentPadding = textLayoutInfo.afterContentPadding;
                    // If the distance left to the viewport end, including the after-content
                    // padding, is smaller than this delta, the job is told to finish. For example,
                    // 20 px left with a delta of -30 finishes it.
                    if (lastItem.offset + lastItem.size + afterContentPadding - textLayoutInfo.viewportEndOffset < -delta) {
                        ScrollJob scrollJob = this.animator;
                        if (scrollJob != null) {
                            scrollJob.finish();
                        }
                    }
                } else {
                    VisibleItem firstItem = (VisibleItem) CollectionUtils.first(list);
                    if (textLayoutInfo.viewportStartOffset - firstItem.offset < delta) {
                        ScrollJob scrollJob = this.animator;
                        if (scrollJob != null) {
                            scrollJob.finish();
                        }
                    }
                }
            }
        }
        this.velocity = delta;
    }
}
