// Stand-in for Compose runtime: SnapshotStateMap (mutableStateMapOf), a map whose reads are observed and whose writes recompose the readers.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CoroutineScopeHolder {
    /** The current contents, an unmodifiable map replaced (copy on write) by every change. */
    private final MutableStateRef contents = StateFactory.mutableStateOf(Collections.emptyMap());

    public Object get(Object key) {
        return ((Map) contents.getValue()).get(key);
    }

    public Object put(Object key, Object value) {
        Map current = (Map) contents.getValue();
        if (current.containsKey(key) && java.util.Objects.equals(current.get(key), value)) {
            return value;
        }
        LinkedHashMap next = new LinkedHashMap(current);
        Object previous = next.put(key, value);
        contents.setValue(Collections.unmodifiableMap(next));
        return previous;
    }
}
