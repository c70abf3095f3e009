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
            for (String segment : path.trim().split("\\.", -1)) { // a trailing '.' keeps its empty key, as the writers split it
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
    /** A typed value as JSON: a whole finite number as a long, another number as a double, else the text. */
    public static JsonPrimitiveBase scalar(String value) {
        Number number = NumberParsing.parseNumber(value);
        if (number == null) {
            return JsonValues.ofString(value);
        }
        double d = number.doubleValue();
        return JsonValues.ofNumber(d == Math.floor(d) && !Double.isInfinite(d) ? (Number) Long.valueOf((long) d) : Double.valueOf(d));
    }

    /**
     * root with value put at the path segments[from..] (keys of nested objects, made where missing or
     * not objects, or indexes of the arrays that have them, as extract reads them); root itself is not changed.
     */
    public static JsonMap setAt(java.util.List segments, JsonElement value, JsonMap root, int from) {
        java.util.LinkedHashMap copy = new java.util.LinkedHashMap(root);
        String key = (String) segments.get(from);
        copy.put(key, from == segments.size() - 1 ? value : setIn(segments, value, (JsonElement) root.get(key), from + 1));
        return new JsonMap(copy);
    }

    /** child with value put at segments[from..]: an array keeps its other elements when the segment is one of its indexes. */
    private static JsonElement setIn(java.util.List segments, JsonElement value, JsonElement child, int from) {
        Integer index = child instanceof JsonArray ? NumberParsers.parseInt((String) segments.get(from)) : null;
        if (index != null && index >= 0 && index < ((JsonArray) child).size()) {
            java.util.ArrayList items = new java.util.ArrayList((JsonArray) child);
            items.set(index, from == segments.size() - 1 ? value : setIn(segments, value, (JsonElement) items.get(index), from + 1));
            return new JsonArray(items);
        }
        return setAt(segments, value, child instanceof JsonMap ? (JsonMap) child : new JsonMap(EmptyMap.INSTANCE), from);
    }

    /** value (a number stays a number) at the dotted path, trimmed as extract reads it, as JSON text: "l1.state" gives {"l1":{"state":value}}. */
    public static String payloadAt(String path, String value) {
        return JsonCodec.json.encode((KSerializer2) JsonElement.Companion.serializer(),
                setAt(StringExt.split(path.trim(), new String[]{"."}), scalar(value), new JsonMap(EmptyMap.INSTANCE), 0));
    }
}
