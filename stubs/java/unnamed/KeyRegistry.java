// Stand-in for androidx.collection: MutableIntList, a growable list of ints (a lazy list's sticky header indices).
package unnamed;

import java.util.Arrays;

public final class KeyRegistry {
    private int[] values = new int[4];
    private int size;

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return values[index];
    }

    public int size() {
        return size;
    }
}
