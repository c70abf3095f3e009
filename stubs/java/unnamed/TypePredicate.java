// Stand-in for Netty: TypeParameterMatcher, tells whether an object is of one type (InstanceOfPredicate is its ReflectiveMatcher).
package unnamed;

public abstract class TypePredicate {
    public abstract boolean test(Object value);
}
