// Stand-in for Kotlin stdlib: StringsKt's isBlank as the panel editor's save (EntitySaveAction) calls it.
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /** isBlank (StringExt.isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringExt.isBlank(text);
    }
}
