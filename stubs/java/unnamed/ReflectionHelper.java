// Stand-in for Kotlin stdlib: kotlin.jvm.internal.Reflection, the holder of the reflection factory used without kotlin-reflect.
package unnamed;

public final class ReflectionHelper {
    public static final ReflectionToString factory = new ReflectionToString();

    private ReflectionHelper() {
    }

    /** The simple name of a class (Reflection.getOrCreateKotlinClass(c).getSimpleName()). */
    public static String simpleNameOf(Class type) {
        return type.getSimpleName();
    }
}
