// Stand-in for Kotlin stdlib: kotlin.text toDoubleOrNull (a number in Kotlin's grammar, else null).
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Number parseNumber(String text) {
        String t = text.trim();
        if (t.isEmpty() || !t.equals(text) || t.endsWith("d") || t.endsWith("D") || t.endsWith("f") || t.endsWith("F")) {
            return null;
        }
        try {
            return Double.valueOf(t);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
