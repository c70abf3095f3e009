// Stand-in for Kotlin stdlib: kotlin.collections max / maxOrNull of comparable elements.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionExt {
    private CollectionExt() {
    }

    public static Comparable max(Iterable items) {
        Comparable result = maxOrNull(items);
        if (result == null) {
            throw new NoSuchElementException();
        }
        return result;
    }

    public static Comparable maxOrNull(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Comparable result = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable next = (Comparable) it.next();
            if (result.compareTo(next) < 0) {
                result = next;
            }
        }
        return result;
    }
}
