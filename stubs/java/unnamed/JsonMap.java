// Stand-in for kotlinx.serialization.json: JsonObject, an ordered, read-only map from keys to JSON elements.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class JsonMap extends java.util.AbstractMap implements JsonElement {
    public final Map content;

    public JsonMap(Map content) {
        // Copies the map; kotlinx's JsonObject wraps the map it is given, so later changes to that
        // map show through there.
        this.content = Collections.unmodifiableMap(new LinkedHashMap(content));
    }

    @Override
    public Set entrySet() {
        return content.entrySet();
    }

    @Override
    public Object get(Object key) {
        return content.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public int size() {
        return content.size();
    }

    /** Compact JSON text. */
    @Override
    public String toString() {
        return JsonWriter.print(this, false);
    }
}
