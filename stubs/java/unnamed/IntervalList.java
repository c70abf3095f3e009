// Stand-in for Compose foundation: MutableIntervalList, the intervals of a lazy list's content (IntervalEntry: start index, size, content).
package unnamed;

public class IntervalList {
    public final NodeVector entries = new NodeVector(new Object[16]);
    /** Total item count. */
    public int size;

    public void add(int size, Object content) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        entries.add(new IntervalEntry(this.size, size, content));
        this.size += size;
    }

    /** The interval holding index. */
    public IntervalEntry find(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return (IntervalEntry) entries.content[RangeUtils.binarySearch(index, entries)];
    }
}
