package unnamed;

/**
 * The app's JSON paths: a sensor reads its value from a payload by a path of keys joined with
 * '.' ("battery", "state.temperature", "values.0" for the first element of an array).
 */
public final class JsonPaths {
    /** The object itself, which callers load before a call. */
    public static final JsonPathReader reader = new JsonPathReader();

    private JsonPaths() {
    }

    /**
     * The value at path in the JSON text: a string's text, a number's or boolean's digits or word,
     * an object or array as JSON. Null when the text is not JSON, a key or index is missing or the
     * value is JSON null. A blank path gives the whole payload (its text when it is a JSON string).
     */
    public static String extract(String json, String path) {
        JsonElement element;
        try {
            element = JsonCodec.json.parseElement(json);
        } catch (Exception e) {
            return StringExt.isBlank(path) ? json.trim() : null;
        }
        if (!StringExt.isBlank(path)) {
            for (String segment : path.trim().split("\\.")) {
                if (element instanceof JsonMap) {
                    element = (JsonElement) ((JsonMap) element).get(segment);
                } else if (element instanceof JsonArray) {
                    Integer index = NumberParsers.parseInt(segment);
                    JsonArray array = (JsonArray) element;
                    element = index != null && index >= 0 && index < array.size() ? (JsonElement) array.get(index) : null;
                } else {
                    return null;
                }
                if (element == null) {
                    return null;
                }
            }
        }
        if (element instanceof JsonPrimitiveBase) {
            return JsonValues.contentOrNull((JsonPrimitiveBase) element);
        }
        return element.toString();
    }
}
