// Stand-in for Compose foundation: MutableIntervalList, the intervals of a lazy list's content (each: start index, size, content).
package unnamed;

import java.util.ArrayList;

public class IntervalList {
    public final ArrayList<int[]> bounds = new ArrayList<>();
    public final ArrayList<Object> contents = new ArrayList<>();
    /** Total item count. */
    public int size;

    public void add(int size, Object content) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        bounds.add(new int[] {this.size, size});
        contents.add(content);
        this.size += size;
    }

    /** The position of the interval holding index (binary search). */
    public int find(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0, high = bounds.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (bounds.get(mid)[0] <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }
}
