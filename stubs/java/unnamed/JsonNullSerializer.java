// Stand-in for kotlinx.serialization.json: JsonNullSerializer, the JSON null literal.
package unnamed;

/**
 * Writes JSON null and reads only the null literal, returning ToggleSerializerCompanion.INSTANCE;
 * any other input throws JsonDecodingException.
 */
public final class JsonNullSerializer implements KSerializer2 {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SchemaDescriptor descriptor = SerialDescriptors.build("kotlinx.serialization.json.JsonNull",
            DescriptorKind.ENUM, new SchemaDescriptor[0]);

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonUtils.verifyJsonEncoder(encoder);
        encoder.encodeNull();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonUtils.asJsonDecoder(decoder);
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal", null);
        }
        decoder.decodeNull();
        return ToggleSerializerCompanion.INSTANCE;
    }
}
