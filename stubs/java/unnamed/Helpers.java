// Stand-in for Kotlin stdlib: takeIf { it.isNotBlank() } and String.toBooleanStrictOrNull (ignoring case and surrounding space).
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    /** null for a null or blank text, else the text. */
    public static String nullIfBlank(String text) {
        return text == null || StringExt.isBlank(text) ? null : text;
    }

    /** TRUE for "true", FALSE for "false" (any case, trimmed), null for anything else or null. */
    public static Boolean parseBoolean(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        if (value.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (value.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return null;
    }
}
