package unnamed;

import com.welberel.z2mdash.R;

/**
 * The fixed slot contents of the discover and MQTT backup screens (DiscoverRestoreContent): text
 * field labels and placeholders, button labels and the restore dialog's title.
 */
public final class DiscoverSingletons {
    /** Label of the new group's name field. */
    public static final ComposeContent groupNameLabel = BackupTexts.text(R.string.add_group_name);
    /** Label of the auto-apply button. */
    public static final ConfirmDialogHost autoApplyContent = buttonText(R.string.discover_auto_apply);
    /** Label and placeholder of the backup topic field. */
    public static final ComposeContent nameLabel = BackupTexts.text(R.string.mqtt_backup_topic);
    public static final ComposeContent nameHint = BackupTexts.text(R.string.mqtt_backup_topic_hint);
    /** Labels of the backup and scan buttons. */
    public static final ConfirmDialogHost backupContent = buttonText(R.string.mqtt_backup_button);
    public static final ConfirmDialogHost scanContent = buttonText(R.string.mqtt_restore_scan);
    /** Title of the restore confirmation. */
    public static final ComposeContent restoreTitle = BackupTexts.text(R.string.mqtt_restore_title);

    private DiscoverSingletons() {
    }


    static ConfirmDialogHost buttonText(int id) {
        ComposeContent label = BackupTexts.text(id);
        return (scope, c, changed) -> label.invoke(c, changed);
    }
}
