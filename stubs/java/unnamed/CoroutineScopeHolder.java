// Stand-in for Compose runtime: SnapshotStateMap (mutableStateMapOf), a map whose reads are observed and whose writes recompose the readers.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CoroutineScopeHolder extends AbstractMap {
    /** The current contents, an unmodifiable map replaced (copy on write) by every change. */
    private final MutableStateRef contents = StateFactory.mutableStateOf(Collections.emptyMap());

    /** Identity, as SnapshotStateMap's (its contents change). */
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    /** The current entries (an observed read), unmodifiable. */
    @Override
    public Set entrySet() {
        return ((Map) contents.getValue()).entrySet();
    }

    @Override
    public Object get(Object key) {
        return ((Map) contents.getValue()).get(key);
    }

    @Override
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

    @Override
    public Object remove(Object key) {
        Map current = (Map) contents.getValue();
        if (!current.containsKey(key)) {
            return null;
        }
        LinkedHashMap next = new LinkedHashMap(current);
        Object previous = next.remove(key);
        contents.setValue(Collections.unmodifiableMap(next));
        return previous;
    }
}
