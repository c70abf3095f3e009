// Stand-in for Kotlin stdlib: kotlin.text's String.toDoubleOrNull.
package unnamed;

public final class NumberParser {
    private NumberParser() {
    }

    /** The number the text holds, or null when it is not a number (blank, words, "1,5"). */
    public static Double parseOrNull(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty() || trimmed.length() != text.length() || !trimmed.matches("[+-]?(NaN|Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")) {
            return null;
        }
        return Double.valueOf(trimmed);
    }
}
