// Stand-in for kotlinx.serialization.json: JsonArraySerializer, a JsonArray as a list of elements.
package unnamed;

import java.util.List;

/**
 * Encodes and decodes a JsonArray as a list of JSON elements.
 */
public final class JsonArraySerializer implements KSerializer2 {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();

    @Override
    public SchemaDescriptor getDescriptor() {
        return JsonArrayDescriptor.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonUtils.verifyJsonEncoder(encoder);
        new ListSerializer(ElementSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonUtils.asJsonDecoder(decoder);
        return new JsonArray((List) new ListSerializer(ElementSerializer.INSTANCE).deserialize(decoder));
    }
}
