// Stand-in for kotlinx.serialization.json (and others' shared helpers): the JsonEncoder/JsonDecoder checks.
package unnamed;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got "
                    + decoder.getClass().getSimpleName());
        }
        return (JsonDecoder) decoder;
    }

    public static JsonEncoder verifyJsonEncoder(Encoder encoder) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got "
                    + encoder.getClass().getSimpleName());
        }
        return (JsonEncoder) encoder;
    }

    /** Compose runtime: currentCompositeKeyHash, the hash of the group keys from the root to the current group. */
    public static int compositeKeyHash(UiComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** The text of the top-level field key of a JSON object text (a string's content, a number's digits), or null. */
    public static String getString(String json, String key) {
        return JsonPaths.extract(json, key);
    }
}
