// Stand-in for Kotlin stdlib: the element predicate that filterIsInstance filters a sequence with.
package unnamed;

public abstract class TypePredicate {
    public abstract boolean test(Object value);
}
