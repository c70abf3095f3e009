// Stand-in for Netty: StringUtil.simpleClassName.
package unnamed;

public final class ClassNames {
    private ClassNames() {
    }

    /** The simple class name of the object, "null_object" for null. */
    public static String simpleName(Object object) {
        if (object == null) {
            return "null_object";
        }
        String name = object.getClass().getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(dot + 1);
    }

    /** Kotlin's Reflection.getOrCreateKotlinClass: the class as a KClass. */
    public static ClassReference of(Class type) {
        return new ClassReference(type);
    }
}
