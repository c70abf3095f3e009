package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The import of a backup file's config JSON (job 13, DispatchLambda's default case), after the
 * backup's Base64/compression wrapping is undone.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * The file's brokers merge into the current ones by id (AppController.mergeConfigJson), so a
     * backup without brokers, as the MQTT backup is, keeps them. Unless brokersOnly, a file that
     * holds a dashboard (sections) then replaces everything else: sections, panels, devices,
     * pending devices and the settings flags. Bad JSON, or JSON with no brokers and no groups, throws, leaving the
     * config as it was.
     */
    public static void importSettings(Z2mDashApplication app, String json, boolean brokersOnly) {
        AppController repository = app.getConfigRepository();
        GroupsState imported = repository.migrateSensorModes(repository.decodeConfig(JsonText.prepare(json)));
        if (imported.brokers.isEmpty() && imported.sections.isEmpty()) {
            throw new IllegalArgumentException("The file holds no brokers and no groups.");
        }
        repository.mergeConfigJson(json);
        if (brokersOnly || imported.sections.isEmpty()) {
            return;
        }
        java.util.List before = ((GroupsState) ((StateRefHolder) repository.configState).getValue()).entries;
        // Mask 131070 keeps every field of the file but the brokers (bit 0), which stay as merged.
        repository.updateConfig(current -> GroupsState.copy(imported, ((GroupsState) current).brokers, null, false, null, null, null,
                false, false, false, false, null, false, false, 0, 0, false, 131070));
        for (Object item : before) { // a pending device the restore drops takes its notification with it, as its Add or Dismiss does
            PendingAutoConfigDevice device = (PendingAutoConfigDevice) item;
            boolean kept = false; // by its key, as the notification's id: a restore may give it another (older) name
            for (Object other : imported.entries) {
                kept |= ((PendingAutoConfigDevice) other).brokerId.equals(device.brokerId)
                        && ((PendingAutoConfigDevice) other).appConfigTopic.equals(device.appConfigTopic);
            }
            if (!kept) {
                new NotificationHelper(app).manager.cancel(null, (device.brokerId + "|" + device.appConfigTopic).hashCode());
            }
        }
    }
}
