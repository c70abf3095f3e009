package unnamed;

import java.util.ArrayList;

/** Reducer, kind 1: the group with this id loses the panel with this id. */
public final class RemoveEntity implements Invokable {
    public final String sectionId;
    public final String entityId;
    public final byte kind;

    public RemoveEntity(String sectionId, String entityId, byte kind) {
        this.sectionId = sectionId;
        this.entityId = entityId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        ArrayList sections = new ArrayList(state.sections.size());
        for (Object item : state.sections) {
            DeviceSection section = (DeviceSection) item;
            if (Objects2.areEqual(section.id, sectionId)) {
                ArrayList entries = new ArrayList();
                for (Object entry : section.entries) {
                    if (!Objects2.areEqual(((DeviceEntry) entry).getId(), entityId)) {
                        entries.add(entry);
                    }
                }
                section = DeviceSection.copy(section, null, entries, null, false, 26);
            }
            sections.add(section);
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, GroupsState.ALL_FIELDS & ~2);
    }
}
