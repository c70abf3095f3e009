// Stand-in for Kotlin stdlib: kotlin.text's trim(CharSequence), which drops leading and trailing whitespace.
package unnamed;

public final class StringsJVM {
    private StringsJVM() {
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** Kotlin's Char.isWhitespace on the JVM: Java whitespace or a space separator (U+00A0, U+2007, U+202F too). */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
