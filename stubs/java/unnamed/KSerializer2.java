// Stand-in for kotlinx.serialization: KSerializer, a value's descriptor plus its serialize and deserialize steps.
package unnamed;

public interface KSerializer2 {
    SchemaDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);

    Object deserialize(Decoder decoder);
}
