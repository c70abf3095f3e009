// Stand-in for Kotlin stdlib: StringsKt's isBlank and replace(part, "") as the panel editor's save (EntitySaveAction) calls them.
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /** isBlank (StringExt.isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringExt.isBlank(text);
    }

    /** text.replace(part, ""): every occurrence of part taken out. */
    public static String removePart(String text, String part) {
        return StringOps.replace(text, part, "");
    }
}
