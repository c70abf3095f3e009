// Stand-in for Kotlin stdlib: an outlined string template "prefix + value + suffix".
package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
