// Stand-in for kotlinx.serialization.json: JsonElementKt, the JsonPrimitive factories and element accessors.
package unnamed;

public final class JsonValues {
    private JsonValues() {
    }

    public static JsonPrimitiveBase ofString(String value) {
        return value == null ? ToggleSerializerCompanion.INSTANCE : new JsonLiteral(value, true);
    }

    public static JsonPrimitiveBase ofNumber(Number value) {
        return value == null ? ToggleSerializerCompanion.INSTANCE : new JsonLiteral(value.toString(), false);
    }

    public static JsonPrimitiveBase ofBoolean(Boolean value) {
        return value == null ? ToggleSerializerCompanion.INSTANCE : new JsonLiteral(value.toString(), false);
    }

    /** Throws: the element is not of the named kind ("JsonArray", "JsonObject", ...). */
    public static void typeMismatch(JsonElement element, String expected) {
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a " + expected);
    }

    public static JsonPrimitiveBase asPrimitive(JsonElement element) {
        if (!(element instanceof JsonPrimitiveBase)) {
            typeMismatch(element, "JsonPrimitive");
        }
        return (JsonPrimitiveBase) element;
    }

    /** The content, or null for JSON null. */
    public static String contentOrNull(JsonPrimitiveBase primitive) {
        return primitive instanceof ToggleSerializerCompanion ? null : primitive.getContent();
    }

    /** The content as written ("null" for JSON null). */
    public static String asString(JsonPrimitiveBase primitive) {
        return primitive.getContent();
    }

    /** true or false (any letter case), else null. */
    public static Boolean asBoolean(JsonPrimitiveBase primitive) {
        String content = primitive.getContent();
        if (content.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (content.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static Long asLong(JsonPrimitiveBase primitive) {
        try {
            return Long.parseLong(primitive.getContent());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double asDouble(JsonPrimitiveBase primitive) {
        if (primitive instanceof ToggleSerializerCompanion) {
            return null;
        }
        try {
            return Double.parseDouble(primitive.getContent());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
