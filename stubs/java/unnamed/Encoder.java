// Stand-in for kotlinx.serialization: Encoder merged with CompositeEncoder (beginStructure returns the element writer).
package unnamed;

public interface Encoder {
    void encodeString(String value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeDouble(double value);

    void encodeBoolean(boolean value);

    void encodeChar(char value);

    void encodeNull();

    void encodeNotNullMark();

    void encodeEnum(SchemaDescriptor enumDescriptor, int index);

    void encodeSerializableValue(KSerializer2 serializer, Object value);

    /** Starts a class, list or map as the descriptor's kind says; elements are then written to the result. */
    Encoder beginStructure(SchemaDescriptor descriptor);

    Encoder beginCollection(SchemaDescriptor descriptor, int size);

    void endStructure(SchemaDescriptor descriptor);

    /** Whether an element equal to its default value is written anyway. */
    boolean shouldEncodeDefaults(SchemaDescriptor descriptor);

    void encodeStringElement(SchemaDescriptor descriptor, int index, String value);

    /** The int element writer: index first, then the value, then the descriptor. */
    void encodeInt(int index, int value, SchemaDescriptor descriptor);

    void encodeLongElement(SchemaDescriptor descriptor, int index, long value);

    void encodeBooleanElement(SchemaDescriptor descriptor, int index, boolean value);

    void encodeSerializableElement(SchemaDescriptor descriptor, int index, KSerializer2 serializer, Object value);

    void encodeNullableSerializableElement(SchemaDescriptor descriptor, int index, KSerializer2 serializer, Object value);

    /** Selects the element that the next plain encode call (such as writeChar) writes. */
    void beginElement(SchemaDescriptor descriptor, int index);

    void writeChar(char value);
}
