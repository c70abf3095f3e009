// Stand-in for Kotlin stdlib: kotlin.text toDoubleOrNull (a number in Kotlin's grammar, else null).
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Number parseNumber(String text) {
        return NumberParser.parseOrNull(text);
    }
}
