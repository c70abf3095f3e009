package unnamed;

import com.welberel.z2mdash.R;

/**
 * Icons of the select-all button, by kind: 3 a checked box when every item is selected ("Deselect all"), an outlined box
 * otherwise ("Select all"); the boxes are the Checkbox's.
 */
public final class SelectLabels implements ComposeContent {
    public final byte kind;
    public final boolean allSelected;

    public SelectLabels(byte kind, boolean allSelected) {
        this.kind = kind;
        this.allSelected = allSelected;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            String description = StringResources.get(allSelected ? R.string.deselect_all : R.string.select_all, composer);
            IconPainter.icon(Checkboxes.icon(allSelected), description, null, 0L, composer, 0, 4 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
