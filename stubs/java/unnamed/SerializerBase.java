// Stand-in for kotlinx.serialization: PrimitiveArraySerializer, a primitive array written as a list of its items.
package unnamed;

public abstract class SerializerBase implements KSerializer2 {
    public final SchemaDescriptor descriptor;

    protected SerializerBase(SchemaDescriptor elementDescriptor) {
        this.descriptor = new ElementListDescriptor(elementDescriptor.name() + "Array", elementDescriptor);
    }

    public abstract int sizeOf(Object array);

    public abstract void readElement(StructureDecoder decoder, int index, Object builder);

    public abstract ElementBuilder newBuilder();

    public abstract void writeElements(Encoder encoder, Object array, int count);

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        Encoder composite = encoder.beginCollection(descriptor, size);
        writeElements(composite, value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ElementBuilder builder = newBuilder();
        StructureDecoder composite = decoder.beginStructure(descriptor);
        int index;
        // Unlike the library, the sequential-decoding path and the decoded collection size are not
        // used: elements are read one index at a time.
        while ((index = composite.decodeElementIndex(descriptor)) != StructureDecoder.DECODE_DONE) {
            readElement(composite, index, builder);
        }
        composite.endStructure(descriptor);
        return builder.build();
    }
}
