// Stand-in for kotlinx.coroutines: the predicate of Flow.dropWhile.
package unnamed;

public interface Sink {
    boolean test(Object value);
}
