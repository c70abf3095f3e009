// Stand-in for Kotlin stdlib: StringsKt's toIntOrNull as the panel editor's save (EntitySaveAction) calls it.
package unnamed;

public final class StringParsing {
    private StringParsing() {
    }

    /** The decimal integer the text holds (no trimming), null when it holds none. */
    public static Integer toIntOrNull(String text) {
        return NumberParsers.parseInt(text);
    }
}
