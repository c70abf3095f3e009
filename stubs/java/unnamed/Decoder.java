// Stand-in for kotlinx.serialization: Decoder, reads one value or opens a structure.
package unnamed;

public interface Decoder {
    String decodeString();

    int decodeInt();

    long decodeLong();

    boolean decodeBoolean();

    char decodeChar();

    /** False when the value is null. */
    boolean decodeNotNullMark();

    Object decodeNull();

    int decodeEnum(SchemaDescriptor enumDescriptor);

    Object decodeSerializableValue(KSerializer2 serializer);

    StructureDecoder beginStructure(SchemaDescriptor descriptor);
}
