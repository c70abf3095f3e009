// Stand-in for Kotlin stdlib: kotlin.collections' toSet, distinct, sortedWith and firstOrNull.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The distinct elements in first-seen order. */
    public static Set toSet(Iterable iterable) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** A new list of the elements sorted by comparator (stable). */
    /** distinct(): the elements without repeats, in first-seen order. */
    public static List distinctValues(Iterable iterable) {
        LinkedHashSet seen = new LinkedHashSet();
        for (Object item : iterable) {
            seen.add(item);
        }
        return new ArrayList(seen);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList result = iterable instanceof Collection ? new ArrayList((Collection) iterable) : new ArrayList();
        if (!(iterable instanceof Collection)) {
            for (Object element : iterable) {
                result.add(element);
            }
        }
        Collections.sort(result, comparator);
        return result;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object firstOrNull(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    /** Kotlin first(): the first element; throws for an empty list. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** Kotlin last(): the last element; throws for an empty list. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** Kotlin joinTo(buffer, limit, transform): items separated by ", ", at most limit of them, then "...". */
    public static StringBuilder joinTo(Iterable items, StringBuilder buffer, Invokable transform, int limit) {
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                buffer.append(", ");
            }
            if (limit >= 0 && count > limit) {
                buffer.append("...");
                break;
            }
            buffer.append(transform != null ? transform.invoke(item) : item);
        }
        return buffer;
    }
}
