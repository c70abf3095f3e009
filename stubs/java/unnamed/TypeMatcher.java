// Stand-in for Netty: TypeParameterMatcher, tells whether an object is of one type.
package unnamed;

public final class TypeMatcher {
    public final Class type;

    private TypeMatcher(Class type) {
        this.type = type;
    }

    public static TypeMatcher of(Class type) {
        return new TypeMatcher(type);
    }

    public boolean matches(Object object) {
        return type.isInstance(object);
    }
}
