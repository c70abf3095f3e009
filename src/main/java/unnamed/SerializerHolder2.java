/*
 * Serializer accessor that answers with ElementSerializer's shared INSTANCE.
 */
package unnamed;

public final class SerializerHolder2 {
    public final KSerializer2 serializer() {
        return ElementSerializer.INSTANCE;
    }
}
