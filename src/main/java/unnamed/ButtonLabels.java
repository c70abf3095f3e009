/*
 * Two fixed label lambdas, each drawing its string resource as text inside a row, with the string
 * looked up through the composer on every call.
 */
package unnamed;

import com.welberel.z2mdash.R;

/** The welcome screen's button labels (RowScope content): PRIMARY goes on to the broker form, SECONDARY restores a backup. */
public final class ButtonLabels implements ConfirmDialogHost {
    public static final ButtonLabels PRIMARY = new ButtonLabels(R.string.welcome_add_broker);
    public static final ButtonLabels SECONDARY = new ButtonLabels(R.string.welcome_restore);

    public final int label;

    private ButtonLabels(int label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // Draws only when the composer agrees, given bit 0 of changed and whether changed masked
        // with 17 is other than 16; otherwise the group is skipped.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            TextComposable.text(StringResources.get(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
