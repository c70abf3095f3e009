package unnamed;

import java.util.Collection;

/**
 * Dropdown menu contents (ColumnScope). The panel editor's broker picker's (kind 0, ScreenLambda case 0): one item per
 * broker of the config state, showing its name; a click stores the broker's id in the selection state and closes the
 * menu. The suggestion field's (kind 4): one item per suggestion, a click puts it in the value state and closes the menu.
 */
public final class MenuContents implements ConfirmDialogHost {
    public final Object items;
    public final MutableStateRef target;
    public final MutableStateRef expanded;
    public final byte kind;

    public MenuContents(MutableStateRef options, MutableStateRef selection, MutableStateRef expanded) {
        this(options, selection, expanded, (byte) 0);
    }

    public MenuContents(Object items, MutableStateRef target, MutableStateRef expanded, byte kind) {
        this.items = items;
        this.target = target;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            Collection options = kind == 4 ? (Collection) items : ((GroupsState) ((MutableStateRef) items).getValue()).brokers;
            for (Object each : options) {
                Object option = kind == 4 ? each : ((ClientOptions) each).id;
                composer.startMovableGroup(-1185460218, option);
                String label = kind == 4 ? String.valueOf(each) : ((ClientOptions) each).name;
                DropdownMenus.menuItem((c2, ch2) -> {
                    TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, () -> {
                    target.setValue(option);
                    expanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, null, null, false, null, null, composer, 0, 4 | 8 | 16 | 32 | 64 | 128);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
