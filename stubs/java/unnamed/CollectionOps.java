// Stand-in for Kotlin stdlib: kotlin.collections' asSequence, toList and plus (of elements or one element).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static ItemSequence asSequence(Iterable iterable) {
        return iterable::iterator;
    }

    public static List toList(Iterable iterable) {
        return CollectionUtils.toMutableList(iterable);
    }

    /** A new list: the collection's elements, then the other's. */
    public static ArrayList plusAll(Collection collection, Iterable other) {
        ArrayList result = new ArrayList(collection);
        for (Object element : other) {
            result.add(element);
        }
        return result;
    }

    /** A new list: the collection's elements, then element. */
    public static ArrayList plusElement(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }
}
