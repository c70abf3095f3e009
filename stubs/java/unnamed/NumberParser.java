// Stand-in for Kotlin stdlib: kotlin.text's String.toDoubleOrNull.
package unnamed;

public final class NumberParser {
    private NumberParser() {
    }

    /**
     * The number the text holds in Java's floating-point grammar, as Kotlin takes it (spaces at the
     * ends, an f or d suffix, hex), or null when it is not a number (blank, words, "1,5").
     */
    public static Double parseOrNull(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
