// Stand-in for androidx.collection: MutableScatterMap, the scopes of an owner by key.
package unnamed;

import java.util.HashMap;

public final class ScopeMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
