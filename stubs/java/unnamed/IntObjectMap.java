// Stand-in for androidx.collection: MutableIntObjectMap, a map from int keys to objects.
package unnamed;

import java.util.HashMap;

public class IntObjectMap {
    private HashMap<Integer, Object> map = new HashMap<>();

    public void put(int key, Object value) {
        map.put(key, value);
    }

    public Object get(int key) {
        return map.get(key);
    }

    public IntObjectMap() {
    }

    /** With room for capacity entries. */
    public IntObjectMap(int capacity) {
        map = new HashMap<>(Math.max(4, capacity * 2));
    }
}
