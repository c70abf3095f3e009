package unnamed;

import java.util.ArrayList;

/** Reducer on the config state keyed by an id. Kind 1: the group (section) with this id is deleted with its panels. */
public final class KeyAction implements Invokable {
    public final String key;
    public final byte kind;

    public KeyAction(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        ArrayList sections = new ArrayList(state.sections.size());
        for (Object item : state.sections) {
            if (!Objects2.areEqual(((DeviceSection) item).id, key)) {
                sections.add(item);
            }
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, GroupsState.ALL_FIELDS & ~2);
    }
}
