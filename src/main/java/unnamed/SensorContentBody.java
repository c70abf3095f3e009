package unnamed;

import com.welberel.z2mdash.R;

/**
 * The label of the panel editor's Save button (SensorCardContent): "Save", or "Save and publish"
 * when the save also publishes the device's app config.
 */
public final class SensorContentBody implements ConfirmDialogHost {
    public final boolean publish;

    public SensorContentBody(boolean publish) {
        this.publish = publish;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String label = StringResources.get(publish ? R.string.panel_save_publish : R.string.common_save, composer);
            TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
