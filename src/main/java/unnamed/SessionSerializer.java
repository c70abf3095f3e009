package unnamed;

import java.util.Map;

public final class SessionSerializer implements Serializer {
    public static final SessionSerializer INSTANCE = new SessionSerializer();
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.INSTANCE;

    @Override
    public SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value must be an ObjectValue, or the cast throws.
        ObjectValue object = (ObjectValue) value;
        // Both directions require a JSON encoder or decoder, and they code the object as a map
        // from strings to elements.
        Support.toJsonEncoder(encoder);
        KeySerializer keys = KeySerializer.INSTANCE;
        ElementSerializer elements = ElementSerializer.INSTANCE;
        new StringMapSerializer(elements).serialize(encoder, object);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Support.toJsonDecoder(decoder);
        KeySerializer keys = KeySerializer.INSTANCE;
        ElementSerializer elements = ElementSerializer.INSTANCE;
        Map map = (Map) new StringMapSerializer(elements).decode(decoder);
        // The decoded map is wrapped without any check of its content.
        return new ObjectValue(map);
    }
}
