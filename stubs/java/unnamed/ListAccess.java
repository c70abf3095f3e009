// Stand-in for Kotlin stdlib: kotlin.collections' List.getOrNull(index), the element at index or null when out of range.
package unnamed;

import java.util.List;

public final class ListAccess {
    private ListAccess() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
