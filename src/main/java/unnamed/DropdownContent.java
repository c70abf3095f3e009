package unnamed;

import com.welberel.z2mdash.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker fields of the discover and MQTT backup screens (ExposedDropdownMenuBox content): a
 * read-only field showing the current choice, and a menu of the choices. Kind 0 the discover
 * screen's target group (the sections, then "New group", stored as "__new_group__"); kind 1 the
 * discover screen's broker (BrokerMenuContent; the panel editor's is ScreenLambda case 0); kind 2 the
 * backup screen's broker, whose change also marks the scan as not run (extra is then that state); kind 3 the
 * panel editor's icon (OptionDropdownContent: selection holds the Icon).
 */
public final class DropdownContent implements ConfirmDialogHost {
    public final String label;
    public final MutableStateRef open;
    public final StateRef groupsState;
    public final MutableStateRef selection;
    public final Object extra;
    public final byte kind;

    public DropdownContent(String label, MutableStateRef open, StateRef groupsState, MutableStateRef selection, Object extra, byte kind) {
        this.label = label;
        this.open = open;
        this.groupsState = groupsState;
        this.selection = selection;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        DropdownBoxScope box = (DropdownBoxScope) scope;
        UiComposer composer = (UiComposer) c;
        UiModifier anchor = DropdownBoxScope.menuAnchor(box, LayoutModifiers.fillHorizontal, "PrimaryNotEditable");
        ComposeContent fieldLabel = kind == 3 ? new PanelContentLambda((byte) 1) : BackupTexts.text(kind == 0 ? R.string.discover_group : R.string.discover_broker);
        ComposeContent trailing = (c2, ch2) -> {
            DropdownBoxScope.trailingIcon((Boolean) open.getValue(), (UiComposer) c2);
            return Unit.INSTANCE;
        };
        Fields.textField(label, value -> Unit.INSTANCE, anchor, false, true, null, fieldLabel, null, null, trailing, null, false, null, null,
                null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
        // The choices: [value, text] pairs.
        GroupsState state = kind == 3 ? null : (GroupsState) groupsState.getValue();
        List choices = new ArrayList();
        if (kind == 0) {
            for (Object section : state.sections) {
                choices.add(new Object[] {((DeviceSection) section).id, ((DeviceSection) section).name});
            }
            choices.add(new Object[] {"__new_group__", extra});
        } else if (kind == 3) {
            for (Icon icon : Icon.values()) {
                choices.add(new Object[] {icon, icon.name()});
            }
        } else {
            for (Object broker : state.brokers) {
                choices.add(new Object[] {((ClientOptions) broker).id, ((ClientOptions) broker).name});
            }
        }
        box.dropdownMenu((Boolean) open.getValue(), () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, null, false, null, 0L, 0.0F, ComposableLambdas.rememberLambda(-1185460219, (ConfirmDialogHost) (menuScope, c3, ch3) -> {
            UiComposer inner = (UiComposer) c3;
            for (Object item : choices) {
                Object[] choice = (Object[]) item;
                inner.startMovableGroup(-1185460218, choice[0]);
                DropdownMenus.menuItem((c4, ch4) -> {
                    TextComposable.text((String) choice[1], null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c4, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, () -> {
                    selection.setValue(choice[0]);
                    if (kind == 2) {
                        ((MutableStateRef) extra).setValue(Boolean.FALSE);
                    }
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, null, null, false, null, null, inner, 0, 4 | 8 | 16 | 32 | 64 | 128);
                inner.endGroup(false);
            }
            return Unit.INSTANCE;
        }, composer), composer, 48, 6);
        return Unit.INSTANCE;
    }
}
