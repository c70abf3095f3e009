// Stand-in for Kotlin stdlib: kotlin.text's String.replace(old, new) and String.equals(other, ignoreCase).
package unnamed;

public final class StringOps {
    private StringOps() {
    }

    /** Every occurrence of oldValue replaced by newValue, scanning left to right. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        if (first == null || second == null) {
            return first == second;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
