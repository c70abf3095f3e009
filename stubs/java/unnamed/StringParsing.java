// Stand-in for Kotlin stdlib: StringsKt's toIntOrNull and contains as the panel editor's save (EntitySaveAction) calls them.
package unnamed;

public final class StringParsing {
    private StringParsing() {
    }

    /** The decimal integer the text holds (no trimming), null when it holds none. */
    public static Integer toIntOrNull(String text) {
        return NumberParsers.parseInt(text);
    }

    /** Whether text contains part. */
    public static boolean containsPart(String text, String part) {
        return text.contains(part);
    }
}
