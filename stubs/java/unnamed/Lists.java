// Stand-in for Kotlin stdlib: kotlin.collections' Collection.plus(element).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** A new list: the collection's elements, then element. */
    public static List plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** A new list: the collection's elements, then the other's. */
    public static List plus(Collection collection, Iterable other) {
        ArrayList result = new ArrayList(collection);
        for (Object element : other) {
            result.add(element);
        }
        return result;
    }
}
