// Stand-in for Compose UI: ScrollAxisRange, the current and maximum scroll offsets of a scrollable node (semantics value).
package unnamed;

public final class ScrollAxisRange {
    /** Give the current offset and the maximum offset as Float. */
    public final Labelled value;
    public final Labelled maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Labelled value, Labelled maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + value.invoke() + ", maxValue=" + maxValue.invoke() + ", reverseScrolling=" + reverseScrolling + ')';
    }
}
