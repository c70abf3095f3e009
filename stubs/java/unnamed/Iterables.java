// Stand-in for Kotlin stdlib: collectionSizeOrDefault, the size hint R8 outlined from collection builders.
package unnamed;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    /** The collection's size, or defaultSize for an Iterable that is not a Collection. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
