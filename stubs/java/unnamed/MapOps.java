// Stand-in for Kotlin stdlib: kotlin.collections' toMap of pairs and mapCapacity.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapOps {
    private MapOps() {
    }

    /** The pairs as a map in first-seen key order; a repeated key takes its last value. */
    public static Map toMap(Iterable pairs) {
        int size = pairs instanceof Collection ? ((Collection) pairs).size() : 16;
        if (size == 0) {
            return Collections.emptyMap();
        }
        LinkedHashMap result = new LinkedHashMap(mapCapacity(size));
        for (Object item : pairs) {
            PairLike pair = (PairLike) item;
            result.put(pair.first(), pair.second());
        }
        return result;
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
