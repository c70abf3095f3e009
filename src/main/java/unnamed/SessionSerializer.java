/*
 * Serializes a JsonMap as a map from strings to JSON elements, using the JSON object descriptor as
 * its schema. In both directions the encoder or decoder is first passed to a JsonUtils helper. The
 * work is then handed to a StringMapSerializer over ElementSerializer, and deserialize wraps the
 * resulting map in a new JsonMap.
 */
package unnamed;

import java.util.Map;

public final class SessionSerializer implements KSerializer2 {
    public static final SessionSerializer INSTANCE = new SessionSerializer();
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.INSTANCE;

    @Override
    public SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a JsonMap.
        JsonMap object = (JsonMap) value;
        JsonUtils.verifyJsonEncoder(encoder);
        StringValueSerializer keys = StringValueSerializer.INSTANCE;
        ElementSerializer elements = ElementSerializer.INSTANCE;
        new StringMapSerializer(elements).serialize(encoder, object);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonUtils.asJsonDecoder(decoder);
        StringValueSerializer keys = StringValueSerializer.INSTANCE;
        ElementSerializer elements = ElementSerializer.INSTANCE;
        // The raw map from the delegate becomes the backing content of the returned JsonMap.
        Map map = (Map) new StringMapSerializer(elements).deserialize(decoder);
        return new JsonMap(map);
    }
}
