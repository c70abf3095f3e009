// Stand-in for Compose foundation: LazyListIntervalContent, a lazy list's content as intervals (Segment: first the NodeVector of IntervalEntry, number the item count).
package unnamed;

public final class MeasuredLayout {
    public final Segment intervals = new Segment();

    public MeasuredLayout() {
        intervals.first = new NodeVector(new IntervalEntry[16]);
    }

}
