package unnamed;

/**
 * A config update (kind 1, AppController.updateConfig): collapses (headerOnly true) or expands the
 * group with this id. The home screen keeps a group in view through the "scrollToGroupId" saved
 * state its caller sets.
 */
public final class ScrollTarget implements Invokable {
    public final String groupId;
    public final boolean headerOnly;
    public final byte kind;

    public ScrollTarget(String groupId, boolean headerOnly, byte kind) {
        this.groupId = groupId;
        this.headerOnly = headerOnly;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GroupsState state = (GroupsState) value;
        java.util.ArrayList sections = new java.util.ArrayList();
        for (Object item : state.sections) {
            DeviceSection section = (DeviceSection) item;
            sections.add(section.id.equals(groupId) ? DeviceSection.copy(section, null, null, null, headerOnly, 15) : section);
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false,
                false, 0, 0, false, GroupsState.ALL_FIELDS & ~2);
    }
}
