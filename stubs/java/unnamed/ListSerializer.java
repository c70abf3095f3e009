// Stand-in for kotlinx.serialization: ArrayListSerializer, a List whose items share one serializer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListSerializer implements KSerializer2 {
    public final KSerializer2 elementSerializer;
    private final ElementListDescriptor descriptor;

    public ListSerializer(KSerializer2 elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new ElementListDescriptor(elementSerializer.getDescriptor());
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        Encoder composite = encoder.beginCollection(descriptor, list.size());
        for (int i = 0; i < list.size(); i++) {
            composite.encodeSerializableElement(descriptor, i, elementSerializer, list.get(i));
        }
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructureDecoder composite = decoder.beginStructure(descriptor);
        ArrayList result = new ArrayList();
        int index;
        while ((index = composite.decodeElementIndex(descriptor)) != StructureDecoder.DECODE_DONE) {
            // The decoded index is ignored and each element is appended, whereas
            // kotlinx.serialization's list serializer inserts at that index.
            result.add(composite.decodeSerializableElement(descriptor, index, elementSerializer, null));
        }
        composite.endStructure(descriptor);
        return result;
    }
}
