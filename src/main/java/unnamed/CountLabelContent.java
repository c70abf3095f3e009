/*
 * Draws the pluralised "add N sensors" label for its stored count, or skips its group when the
 * composer declines to run it.
 */
package unnamed;

import com.welberel.z2mdash.R;

/**
 * The label of the "add selected sensors" button (AppCompositionContent): "Add N sensors" in the
 * button's row scope.
 */
public final class CountLabelContent implements ConfirmDialogHost {
    public final int count;

    public CountLabelContent(int count) {
        this.count = count;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 1 and 16 of changed equal 16 (for example 16
        // or 18) and true for 0 or 17.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String label = StringResources.plural(R.plurals.sensors_add_selected, count, new Object[]{count}, composer);
            TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
