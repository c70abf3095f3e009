package unnamed;

import java.util.ArrayList;

/** Reducer on the config state for one group. Kind 16: the group with the same id is replaced by this one. */
public final class SectionAction implements Invokable {
    public final DeviceSection section;
    public final byte kind;

    public SectionAction(DeviceSection section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        ArrayList sections = new ArrayList(state.sections.size());
        for (Object item : state.sections) {
            sections.add(Objects2.areEqual(((DeviceSection) item).id, section.id) ? section : item);
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, GroupsState.ALL_FIELDS & ~2);
    }
}
