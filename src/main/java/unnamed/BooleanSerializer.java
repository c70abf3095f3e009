/*
 * Serializes and deserializes Boolean values through the encoder's and decoder's boolean
 * operations. It reports a primitive descriptor named kotlin.Boolean of kind BOOLEAN, and a shared
 * INSTANCE is exposed.
 */
package unnamed;

public final class BooleanSerializer implements KSerializer2 {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor =
            new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-Boolean obj fails this cast with ClassCastException before anything is encoded.
        encoder.encodeBoolean((Boolean) obj);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }
}
