// Stand-in for Kotlin stdlib: kotlin.jvm.internal.ReflectionFactory, which renders a lambda as its function type.
package unnamed;

import java.lang.reflect.Type;

public class ReflectionToString {
    private static final String PACKAGE_PREFIX = "unnamed.";

    /** Names the first function interface the lambda's class implements, without its package. */
    public static String render(Keyed function) {
        Type[] interfaces = function.getClass().getGenericInterfaces();
        String result = interfaces.length > 0 ? interfaces[0].getTypeName() : function.getClass().getName();
        return result.startsWith(PACKAGE_PREFIX) ? result.substring(PACKAGE_PREFIX.length()) : result;
    }
}
