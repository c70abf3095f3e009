// Stand-in for Kotlin stdlib: the hashCode steps that R8 outlined from generated data-class and reference hashCode methods.
package unnamed;

public final class HashUtil {
    private HashUtil() {
    }

    /** Adds the string's hash to the running hash, then multiplies by multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Adds the boolean's hash (1231 or 1237) to the running hash, then multiplies by multiplier. */
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Adds the list's hash to the running hash, then multiplies by multiplier. */
    public static int accumulate(java.util.List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** Appends value and end to builder and returns the text (the tail of a data class toString). */
    public static String appendEnd(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Adds value to the running hash, then multiplies by multiplier (TrustConfig's hashCode). */
    public static int getHashCode(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Adds the long's hash to the running hash, then multiplies by multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** An outlined five-part string concatenation. */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** An outlined concatenation: prefix, value, suffix. */
    public static String wrap(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
