// Stand-in for Kotlin stdlib: KClass, a reference to a Java class.
package unnamed;

public final class ClassRef {
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }

    /** The dotted name (null for local and anonymous classes). */
    public String qualifiedName() {
        return jClass.getCanonicalName();
    }
}
