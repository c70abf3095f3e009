package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Two roles the shrinker merged under one name. Kind 0, a config update (AppController.updateConfig):
 * deletes the group (DeviceSection) with this id; a device left with no panel in any group goes
 * (GroupOrderUpdate kind 1). Kind 1, a home cluster card's first button
 * (DeviceListContent, its battery button): opens its dialog by setting openState to this action, targetState to the
 * group and labelState to the card's label; the dialog reads panels, section and label from here.
 */
public final class GroupAction implements Invokable, Action {
    public final byte kind;
    public final String groupId;
    public final List panels;
    public final DeviceSection section;
    public final String label;
    public final Z2mDashApplication app;
    public final MutableStateRef openState;
    public final MutableStateRef targetState;
    public final MutableStateRef labelState;

    public GroupAction(String groupId, byte kind) {
        this.kind = kind;
        this.groupId = groupId;
        this.panels = null;
        this.section = null;
        this.label = null;
        this.app = null;
        this.openState = null;
        this.targetState = null;
        this.labelState = null;
    }

    public GroupAction(List panels, DeviceSection section, String label, Z2mDashApplication app,
            MutableStateRef openState, MutableStateRef targetState, MutableStateRef labelState) {
        this.kind = 1;
        this.groupId = section.id;
        this.panels = panels;
        this.section = section;
        this.label = label;
        this.app = app;
        this.openState = openState;
        this.targetState = targetState;
        this.labelState = labelState;
    }

    /** Kind 0: the state without the group. */
    @Override
    public Object invoke(Object value) {
        GroupsState state = (GroupsState) value;
        ArrayList ids = new ArrayList();
        for (Object section : state.sections) {
            if (((DeviceSection) section).id.equals(groupId)) {
                for (Object panel : ((DeviceSection) section).entries) {
                    ids.add(((DeviceEntry) panel).getId());
                }
            }
        }
        GroupsState pruned = (GroupsState) new GroupOrderUpdate(groupId, ids).invoke(state);
        ArrayList sections = new ArrayList();
        for (Object section : pruned.sections) {
            if (!((DeviceSection) section).id.equals(groupId)) {
                sections.add(section);
            }
        }
        return GroupsState.copy(pruned, null, sections, false, null, null, null, false, false, false, false, null, false,
                false, 0, 0, false, GroupsState.ALL_FIELDS & ~2);
    }

    /** Kind 1: opens the card's dialog. */
    @Override
    public void run() {
        labelState.setValue(label);
        targetState.setValue(section);
        openState.setValue(this);
    }
}
