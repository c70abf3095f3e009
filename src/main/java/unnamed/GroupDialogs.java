package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;

/**
 * The home screen's group dialogs, shown while their target state holds a group (DeviceSection):
 * delete (set by the group header's delete button, PairAction kind 22; confirmed through
 * DispatchTask kind 8) and rename (set with the current name by SectionStatesLambda kind 2).
 * Dismissing clears the target.
 */
public final class GroupDialogs {
    private GroupDialogs() {
    }

    /** "Delete group NAME": Delete removes the group and its panels (DispatchTask kind 8), Cancel closes. */
    public static void deleteGroup(UiComposer c, Z2mDashApplication app, MutableStateRef target) {
        c.startReplaceGroup(-1193402211);
        Object value = target.getValue();
        if (value instanceof DeviceSection) {
            DeviceSection section = (DeviceSection) value;
            Labelled confirm = new DispatchTask(app, section.id, target, (byte) 8);
            dialog(c, StringResources.format(R.string.home_delete_group_named, new Object[]{section.name}, c), null,
                    StringResources.get(R.string.broker_delete, c), confirm, target);
        }
        c.endGroup(false);
    }

    /** "Rename NAME" with the name field (nameState): Save renames the group when the name is not blank. */
    public static void renameGroup(UiComposer c, Z2mDashApplication app, MutableStateRef target, MutableStateRef nameState) {
        c.startReplaceGroup(-1193402212);
        Object value = target.getValue();
        if (value instanceof DeviceSection) {
            DeviceSection section = (DeviceSection) value;
            Labelled save = () -> {
                String name = ((String) nameState.getValue()).trim();
                if (!name.isEmpty()) {
                    app.getConfigRepository().updateConfig(state -> rename((GroupsState) state, section.id, name));
                    target.setValue(null);
                }
                return Unit.INSTANCE;
            };
            String label = StringResources.get(R.string.add_group_name, c);
            ComposeContent field = (c1, ch) -> {
                Fields.textField((String) nameState.getValue(), text -> {
                    nameState.setValue(text);
                    return Unit.INSTANCE;
                }, null, true, false, null, (c2, ch2) -> {
                    text((UiComposer) c2, label);
                    return Unit.INSTANCE;
                }, null, null, null, null, false, null, null, null, true, 1, 1, null, null, (UiComposer) c1, 0, 0, 0);
                return Unit.INSTANCE;
            };
            dialog(c, StringResources.format(R.string.home_rename_group, new Object[]{section.name}, c), field,
                    StringResources.get(R.string.panel_save, c), save, target);
        }
        c.endGroup(false);
    }

    /** The state with the group of this id named name. */
    static GroupsState rename(GroupsState state, String id, String name) {
        ArrayList sections = new ArrayList();
        for (Object item : state.sections) {
            DeviceSection section = (DeviceSection) item;
            sections.add(section.id.equals(id) ? DeviceSection.copy(section, name, null, null, false, 29) : section);
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, GroupsState.ALL_FIELDS & ~2);
    }

    private static void dialog(UiComposer c, String title, ComposeContent body, String confirmText, Labelled confirm,
            MutableStateRef target) {
        String cancelText = StringResources.get(R.string.mqtt_restore_cancel, c);
        Labelled dismiss = () -> {
            target.setValue(null);
            return Unit.INSTANCE;
        };
        AlertDialogs.alertDialog(dismiss, (c1, ch) -> {
            button((UiComposer) c1, confirm, confirmText);
            return Unit.INSTANCE;
        }, null, (c1, ch) -> {
            button((UiComposer) c1, dismiss, cancelText);
            return Unit.INSTANCE;
        }, (c1, ch) -> {
            text((UiComposer) c1, title);
            return Unit.INSTANCE;
        }, body, c, 0, body == null ? 68 : 4);
    }

    private static void button(UiComposer c, Labelled onClick, String label) {
        Buttons.textButton(onClick, null, true, null, null, null, (s, c1, ch) -> {
            text((UiComposer) c1, label);
            return Unit.INSTANCE;
        }, c, 0, 2);
    }

    private static void text(UiComposer c, String text) {
        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
    }
}
