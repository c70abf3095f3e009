// Stand-in for kotlinx.serialization: LinkedHashMapSerializer with String keys.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringMapSerializer implements KSerializer2 {
    public final KSerializer2 valueSerializer;
    private final MapDescriptor descriptor;

    public StringMapSerializer(KSerializer2 valueSerializer) {
        this.valueSerializer = valueSerializer;
        this.descriptor = new MapDescriptor(StringValueSerializer.DESCRIPTOR, valueSerializer.getDescriptor());
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Map<?, ?> map = (Map<?, ?>) value;
        Encoder composite = encoder.beginCollection(descriptor, map.size());
        int index = 0;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            composite.encodeSerializableElement(descriptor, index++, StringValueSerializer.INSTANCE, entry.getKey());
            composite.encodeSerializableElement(descriptor, index++, valueSerializer, entry.getValue());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructureDecoder composite = decoder.beginStructure(descriptor);
        LinkedHashMap result = new LinkedHashMap();
        int index;
        // Elements are always read by index; kotlinx.serialization's map serializer also reads a
        // sequential decoder's elements in order without asking for indices, which this stub never
        // does.
        while ((index = composite.decodeElementIndex(descriptor)) != StructureDecoder.DECODE_DONE) {
            Object key = composite.decodeSerializableElement(descriptor, index, StringValueSerializer.INSTANCE, null);
            int valueIndex = composite.decodeElementIndex(descriptor);
            if (valueIndex != index + 1) {
                throw new IllegalArgumentException("Value must follow key in a map, index for key: " + index + ", returned index for value: " + valueIndex);
            }
            // The entry already under a repeated key is always passed as the previous value here;
            // kotlinx.serialization passes it only when the value descriptor's kind is not
            // primitive.
            result.put(key, composite.decodeSerializableElement(descriptor, valueIndex, valueSerializer, result.get(key)));
        }
        composite.endStructure(descriptor);
        return result;
    }
}
