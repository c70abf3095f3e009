// Stand-in for androidx.lifecycle: the map of a ViewModelStore (ConfigStore), view models by key.
package unnamed;

import java.util.LinkedHashMap;

public final class StoreMap {
    private final LinkedHashMap<String, ManagedInstance> map = new LinkedHashMap<>();

    /** Stores model under key; a model it replaces is cleared. */
    public void put(String key, ManagedInstance model) {
        ManagedInstance old = map.put(key, model);
        if (old != null && old != model) {
            old.clear();
        }
    }

    public ManagedInstance get(String key) {
        return map.get(key);
    }

    /** Clears every model and empties the store. */
    public void clear() {
        for (ManagedInstance model : map.values()) {
            model.clear();
        }
        map.clear();
    }
}
