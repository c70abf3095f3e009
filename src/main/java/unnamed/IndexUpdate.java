package unnamed;

import java.util.ArrayList;

/**
 * Reducer: moves the section sectionId to a one-based position in the section list (a drop on the
 * group at index i passes i + 1, so the dragged group takes that group's place). A position past
 * the end moves it last; an unknown id leaves the state as it is.
 */
public final class IndexUpdate implements Invokable {
    public final byte kind;
    public final int position;
    public final String sectionId;

    public IndexUpdate(int position, String sectionId, byte kind) {
        this.kind = kind;
        this.position = position;
        this.sectionId = sectionId;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        ArrayList sections = new ArrayList(state.sections);
        int from = -1;
        for (int i = 0; i < sections.size(); i++) {
            if (Objects2.areEqual(((DeviceSection) sections.get(i)).id, sectionId)) {
                from = i;
                break;
            }
        }
        if (from < 0) {
            return state;
        }
        Object moved = sections.remove(from);
        int to = Math.max(0, Math.min(position - 1, sections.size()));
        sections.add(to, moved);
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, 131069);
    }
}
