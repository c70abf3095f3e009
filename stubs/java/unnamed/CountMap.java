// Stand-in for androidx.collection: MutableObjectIntMap, an object-to-int map (shrinker names: a clear, d find, c values, g set).
package unnamed;

import java.util.Arrays;

public class CountMap {
    private Object[] keys = new Object[8];
    /** The values, at the index d(key) gives. */
    public int[] c = new int[8];
    private int size;

    /** clear. */
    public void a() {
        Arrays.fill(keys, 0, size, null);
        size = 0;
    }

    /** The index of key in c, or -1. */
    public int d(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects2.areEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** set: key maps to value. */
    public void g(int value, Object key) {
        int i = d(key);
        if (i < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                c = Arrays.copyOf(c, size * 2);
            }
            i = size++;
            keys[i] = key;
        }
        c[i] = value;
    }
}
