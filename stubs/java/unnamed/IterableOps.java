// Stand-in for Kotlin stdlib: orEmpty() of a nullable Iterable.
package unnamed;

public final class IterableOps {
    private IterableOps() {
    }

    /** The iterable itself, or an empty list for null. */
    public static Iterable toIterable(Object iterable) {
        return iterable == null ? EmptyList.INSTANCE : (Iterable) iterable;
    }
}
