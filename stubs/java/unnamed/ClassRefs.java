// Stand-in for Kotlin stdlib: Reflection.getOrCreateKotlinClass, the KClass of a Java class.
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class type) {
        return new ClassRef(type);
    }
}
