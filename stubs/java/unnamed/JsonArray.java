// Stand-in for kotlinx.serialization.json: JsonArray, a read-only list of JSON elements.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JsonArray extends java.util.AbstractList implements JsonElement {
    public final List items;

    public JsonArray(List items) {
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Compact JSON text. */
    @Override
    public String toString() {
        return JsonWriter.print(this, false);
    }
}
