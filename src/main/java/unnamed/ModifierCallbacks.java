package unnamed;

import com.welberel.z2mdash.R;

/**
 * DispatchLambda2's fixed composable bodies (its ComposableSingletons): the labels of its buttons and
 * of the copy dialog's two fields (the new cluster's name, the topic that replaces the panels' key).
 */
public final class ModifierCallbacks {
    private ModifierCallbacks() {
    }

    /** Kind 0's button text: Save. */
    public static final ConfirmDialogHost BUTTON_CONTENT = rowText(R.string.common_save);
    /** Kind 7's first field label: the new cluster's name. */
    public static final ComposeContent FIRST_LABEL = BackupTexts.text(R.string.panel_cluster);
    /** Kind 7's second field label: the topic the copied panels get instead of the key. */
    public static final ComposeContent SECOND_LABEL = BackupTexts.text(R.string.panel_topic);
    /** Kind 9's text button (DispatchTask kind 8, the group's delete): Delete. */
    public static final ConfirmDialogHost ACTION_CONTENT = rowText(R.string.broker_delete);
    /** Kind 10's text button (DispatchTask kind 9, the panels taken out of a group): Delete. */
    public static final ConfirmDialogHost ENTRY_CONTENT = rowText(R.string.broker_delete);


    private static ConfirmDialogHost rowText(int id) {
        ComposeContent body = BackupTexts.text(id);
        return (scope, c, changed) -> body.invoke(c, 0);
    }
}
