package unnamed;

import java.util.ArrayList;

/** The select-all button's click: selects every item, or clears them all when all were selected. */
public final class SelectAllAction implements Labelled {
    public final boolean allSelected;
    public final ArrayList items;
    public final CoroutineScopeHolder selection;

    public SelectAllAction(boolean allSelected, ArrayList items, CoroutineScopeHolder selection) {
        this.allSelected = allSelected;
        this.items = items;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        for (Object item : items) {
            selection.put(((SelectableItem) item).key, Boolean.valueOf(!allSelected));
        }
        return Unit.INSTANCE;
    }
}
