/*
 * Draws one segmented button for each entry of SCOPES, labelled with the string at the same index
 * of SCOPE_LABELS. A button shows as selected when its value equals the state's value, and its
 * click writes that value into the state, which recomposes the row. The kind field is stored but
 * never read by invoke.
 */
package unnamed;

import com.welberel.z2mdash.R;

/**
 * Segmented choices (SingleChoiceSegmentedButtonRowScope content), by kind: 3 the backup scope, "Full" or "BrokersOnly",
 * held in the state; a tap selects one.
 */
public final class OptionRows implements ConfirmDialogHost {
    /**
     * The two arrays are parallel, with index i pairing a stored value with its label, so they
     * must keep the same length and order.
     */
    private static final String[] SCOPES = {"Full", "BrokersOnly"};
    private static final int[] SCOPE_LABELS = {R.string.backup_scope_full, R.string.backup_scope_brokers};

    public final MutableStateRef selection;
    public final byte kind;

    public OptionRows(MutableStateRef selection, byte kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // The buttons are skipped only when the composer allows skipping for these changed bits;
        // otherwise every button is emitted again.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            for (int i = 0; i < SCOPES.length; i++) {
                String value = SCOPES[i];
                String label = StringResources.get(SCOPE_LABELS[i], composer);
                // A group keyed by the loop index keeps each button's slots tied to its position.
                composer.startReplaceGroup(i);
                // A state holding neither string leaves no button selected.
                Selectors.segmentedButton(scope, value.equals(selection.getValue()), () -> {
                    selection.setValue(value);
                    return Unit.INSTANCE;
                }, i == 0 ? 0 : 2, (c2, ch2) -> {
                    TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c2, 0, 0, 131070);
                    return Unit.INSTANCE;
                }, composer);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
