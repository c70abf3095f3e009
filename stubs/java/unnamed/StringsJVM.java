// Stand-in for Kotlin stdlib: kotlin.text's trim(CharSequence), which drops leading and trailing whitespace.
package unnamed;

public final class StringsJVM {
    private StringsJVM() {
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
