package unnamed;

/**
 * Button's companion: hands out its serializer.
 */
public final class ButtonCompanion {
    public final KSerializer2 serializer() {
        return ButtonSerializer.INSTANCE;
    }
}
