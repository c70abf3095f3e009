// Stand-in for Kotlin stdlib: the Iterable.iterator function that Sequence.flatMap passes to FlatteningSequence.
package unnamed;

public final class IteratorFunction implements Invokable {
    public static final IteratorFunction INSTANCE = new IteratorFunction();

    private IteratorFunction() {
    }

    @Override
    public Object invoke(Object iterable) {
        return ((Iterable) iterable).iterator();
    }
}
