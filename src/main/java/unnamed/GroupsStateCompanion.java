package unnamed;

/**
 * GroupsState's companion: hands out its serializer.
 */
public final class GroupsStateCompanion {
    public final KSerializer2 serializer() {
        return GroupsStateSerializer.INSTANCE;
    }
}
