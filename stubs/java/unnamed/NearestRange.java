// Stand-in for Compose foundation: LazyLayoutNearestRangeState, the item range around the first visible item whose keys a lazy list keeps (window 30, 100 extra each side).
package unnamed;

public final class NearestRange {
    public final StateRef rangeState;

    public NearestRange(ListScrollState state) {
        this.rangeState = () -> {
            int windowStart = state.getFirstVisibleItemIndex() / 30 * 30;
            return new IntRange(Math.max(0, windowStart - 100), windowStart + 30 + 100 - 1, 1);
        };
    }
}
