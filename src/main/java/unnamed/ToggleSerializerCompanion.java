/*
 * Singleton companion whose serializer method returns the shared JsonNullSerializer instance.
 */
package unnamed;

public final class ToggleSerializerCompanion extends JsonPrimitiveBase {
    public static final ToggleSerializerCompanion INSTANCE = new ToggleSerializerCompanion();

    public final KSerializer2 serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
