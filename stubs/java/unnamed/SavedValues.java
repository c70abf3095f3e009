// Stand-in for androidx.lifecycle: SavedStateHandle, a back-stack entry's key-value state (starting with its arguments).
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

public final class SavedValues {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    /** Starts with the bundle's entries (none when null). */
    public SavedValues(Bundle initial) {
        if (initial != null) {
            for (String key : initial.keySet()) {
                values.put(key, initial.get(key));
            }
        }
    }

    /** SavedStateHandle.set (the first commit's DragDropHandler calls it c). */
    public void c(String key, Object value) {
        put(key, value);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void forEach(java.util.function.BiConsumer<String, Object> action) {
        values.forEach(action);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
