package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Dropdown menu contents (ColumnScope). The read-only selector's (kind 0): one item per option of the options state, a click
 * stores the option in the selection state and closes the menu. The suggestion field's (kind 4): one item per suggestion,
 * a click puts it in the value state and closes the menu.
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
            Collection options = kind == 4 ? (Collection) items : (List) ((MutableStateRef) items).getValue();
            for (Object option : options) {
                composer.startMovableGroup(-1185460218, option);
                String label = String.valueOf(option);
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
