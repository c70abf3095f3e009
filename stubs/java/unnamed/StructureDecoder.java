// Stand-in for kotlinx.serialization: CompositeDecoder, reads the elements of a class, list or map.
package unnamed;

public interface StructureDecoder {
    /** Returned by decodeElementIndex when no element is left. */
    int DECODE_DONE = -1;

    /** Returned by SchemaDescriptor.indexOf for a name it does not have. */
    int UNKNOWN_NAME = -3;

    int decodeElementIndex(SchemaDescriptor descriptor);

    String decodeStringElement(SchemaDescriptor descriptor, int index);

    int decodeIntElement(SchemaDescriptor descriptor, int index);

    long decodeLongElement(SchemaDescriptor descriptor, int index);

    boolean decodeBooleanElement(SchemaDescriptor descriptor, int index);

    char readChar(SchemaDescriptor descriptor, int index);

    Object decodeSerializableElement(SchemaDescriptor descriptor, int index, KSerializer2 serializer, Object previous);

    Object decodeNullableSerializableElement(SchemaDescriptor descriptor, int index, KSerializer2 serializer, Object previous);

    void endStructure(SchemaDescriptor descriptor);
}
