// Stand-in for kotlinx.serialization.json: Json, encodes values to JSON text and decodes them through the element tree.
package unnamed;

public final class JsonCodec {
    /** The default instance (Json.Default). */
    public static final JsonCodec json = new JsonCodec(new JsonConfig());

    public final JsonConfig config;

    public JsonCodec(JsonConfig config) {
        this.config = config;
    }

    public String encode(KSerializer2 serializer, Object value) {
        return JsonWriter.print(encodeToElement(serializer, value), config.prettyPrint);
    }

    /** Throws JsonDecodingException for text that is not JSON and ValidationException for JSON of the wrong shape. */
    public Object decode(KSerializer2 serializer, String text) {
        return decodeFromElement(serializer, parseElement(text));
    }

    public JsonElement parseElement(String text) {
        return new JsonReader(text, config.isLenient).readDocument();
    }

    public JsonElement encodeToElement(KSerializer2 serializer, Object value) {
        JsonTreeEncoder encoder = new JsonTreeEncoder(this);
        encoder.encodeSerializableValue(serializer, value);
        return encoder.result();
    }

    public Object decodeFromElement(KSerializer2 serializer, JsonElement element) {
        return new JsonTreeDecoder(this, element).decodeSerializableValue(serializer);
    }
}
