// Stand-in for Kotlin stdlib: kotlin.collections.CollectionsKt helpers as the screens name them.
package unnamed;

public final class CollectionMapper {
    private CollectionMapper() {
    }

    /** collectionSizeOrDefault: a collection's size, else defaultSize. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return Iterables.sizeOrDefault(iterable, defaultSize);
    }

    /** asSequence: the elements of an Iterable as a Sequence (CollectionOps.asSequence). */
    public static ItemSequence asSequence(Iterable iterable) {
        return CollectionOps.asSequence(iterable);
    }

    /** getOrNull: the element at index, null when the list is shorter (ListAccess.getOrNull). */
    public static Object getOrNull(int index, java.util.List list) {
        return ListAccess.getOrNull(index, list);
    }
}
