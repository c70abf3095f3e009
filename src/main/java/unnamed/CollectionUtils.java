// Kotlin stdlib's kotlin.collections helpers (toSet, distinct, sortedWith, firstOrNull, ...) with one helper of the app's: a device's last-seen (evaluate).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** chunked(size): consecutive windows of size elements, the last one possibly shorter. */
    public static ArrayList chunked(List list, int size) {
        ArrayList rows = new ArrayList();
        for (int i = 0; i < list.size(); i += size) {
            rows.add(new ArrayList(list.subList(i, Math.min(list.size(), i + size))));
        }
        return rows;
    }

    /** The distinct elements in first-seen order. */
    public static Set toSet(Iterable iterable) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** distinct(): the elements without repeats, in first-seen order. */
    public static List distinctValues(Iterable iterable) {
        return new ArrayList(toSet(iterable));
    }

    /** toMutableList: a new ArrayList of the elements. */
    public static ArrayList toMutableList(Iterable iterable) {
        ArrayList result = new ArrayList();
        for (Object element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** A new list of the elements sorted by comparator (stable). */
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

    /**
     * The app's last-seen of one device (beside the collection helpers, where the screens call it):
     * last_seen of the cached payload of brokerId|topic in messages, as text relative to now
     * (rounded to seconds) and stale when over an hour old; no text and not stale without one.
     */
    public static LastSeenInfo evaluate(java.util.Map messages, String brokerId, String topic, long now) {
        Object payload = messages.get(brokerId + "|" + topic);
        String lastSeen = payload != null ? JsonPaths.extract((String) payload, "last_seen") : null;
        if (lastSeen != null) {
            try {
                long time = java.time.Instant.parse(lastSeen).toEpochMilli();
                return new LastSeenInfo(android.text.format.DateUtils.getRelativeTimeSpanString(time, now, 1000L).toString(),
                        now - time > 3600000L);
            } catch (Exception e) {
                // Not an ISO time: as if none.
            }
        }
        return new LastSeenInfo(null, Boolean.FALSE);
    }

    /** A read-only copy of list (kotlin toList). */
    public static List toList(List list) {
        return list.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The list without its first element (kotlin drop(1)). */
    public static List dropFirst(List list) {
        return list.size() <= 1 ? Collections.emptyList() : new ArrayList(list.subList(1, list.size()));
    }

    /** first followed by second (kotlin plus). */
    public static ArrayList concat(List first, List second) {
        ArrayList out = new ArrayList(first.size() + second.size());
        out.addAll(first);
        out.addAll(second);
        return out;
    }

    /** The greatest element (natural order), or null when empty. */
    public static Object maxOrNull(Iterable items) {
        return CollectionExt.maxOrNull(items);
    }

    /** kotlin maxOfOrNull over values already mapped: the same as maxOrNull. */
    public static Object maxOfOrNull(Iterable items) {
        return CollectionExt.maxOrNull(items);
    }
}
