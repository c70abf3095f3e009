package unnamed;

/**
 * Readies imported config text for decoding: drops a leading byte order mark and the whitespace
 * around the JSON.
 */
public final class JsonText {
    private JsonText() {
    }

    public static String prepare(String text) {
        String result = text;
        if (result.startsWith("\uFEFF")) {
            result = result.substring(1);
        }
        return result.trim();
    }
}
