// Stand-in for Netty: DefaultHttpHeaders, HTTP header names (case-insensitive) with their values in order.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Headers implements Iterable<Map.Entry<String, String>> {
    private final List<Map.Entry<String, String>> entries = new ArrayList<>();

    public Headers add(String name, String value) {
        entries.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
        return this;
    }

    /** The first value of the name, or null. */
    public String get(String name) {
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public int size() {
        return entries.size();
    }

    @Override
    public Iterator<Map.Entry<String, String>> iterator() {
        return entries.iterator();
    }
}
