// Stand-in for Kotlin stdlib: the predicate of kotlin.sequences' filterNotNull.
package unnamed;

public final class PredicateFactory implements Invokable {
    /** True for every element that is not null. */
    public static final PredicateFactory NON_NULL = new PredicateFactory();

    private PredicateFactory() {
    }

    @Override
    public Object invoke(Object element) {
        return element != null;
    }
}
