/*
 * Wraps a Java Class as a ClassBased value whose equality and hash code follow the wrapped class,
 * so two references to the same class compare equal and collide in hash maps.
 */
package unnamed;

public final class ClassReference implements ClassBased {
    public final Class type;

    public ClassReference(Class type) {
        this.type = type;
    }

    @Override
    public Class getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null and for other types, so the cast only runs on a
        // ClassReference.
        return other instanceof ClassReference
                && this.type.equals(((ClassReference) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString() + " (Kotlin reflection is not available)";
    }

    /** The class's simple name, null for an anonymous class. */
    public String simpleName() {
        String name = type.getSimpleName();
        return name.isEmpty() ? null : name;
    }
}
