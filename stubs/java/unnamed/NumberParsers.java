// Stand-in for Kotlin stdlib: kotlin.text's String.toIntOrNull.
package unnamed;

public final class NumberParsers {
    private NumberParsers() {
    }

    /** The decimal int the text holds, or null when it is not one (or out of range). */
    public static Integer parseInt(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
