// Stand-in for Kotlin stdlib: kotlin.sequences helpers, Iterator.asSequence and Sequence.toList.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /** A sequence over the iterator's elements; it can be iterated only once (ConstrainedOnceSequence). */
    public static ItemSequence iterableOf(Iterator iterator) {
        return new OnceSequence(() -> iterator)::iterator;
    }

    /** All elements of the sequence, in order. */
    public static List filterLoaded(ItemSequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return Collections.emptyList();
        }
        Object element = iterator.next();
        if (!iterator.hasNext()) {
            return Collections.singletonList(element);
        }
        ArrayList result = new ArrayList();
        result.add(element);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

    /** generateSequence(seed, next): seed, then next of each element, until next gives null. */
    public static ItemSequence filterAll(Object seed, Invokable next) {
        return new GeneratorSequence(() -> seed, next);
    }

    /** CollectionsKt.throwCountOverflow: a count of matching elements went past Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
