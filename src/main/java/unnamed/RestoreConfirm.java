package unnamed;

import android.util.Base64;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.Map;

/**
 * The restore dialog's confirm button: "Restore" imports the backup published on the item's topic
 * (Base64 of the exported config, BackupCodec) on the chosen broker, as a backup file is imported
 * (AppUtils.importSettings: brokers merge by id, the dashboard is replaced), then says so in the
 * status line and closes the dialog.
 */
public final class RestoreConfirm implements ComposeContent {
    public final Z2mDashApplication application;
    public final String item;
    public final String label;
    public final MutableStateRef brokerId;
    public final MutableStateRef status;
    public final MutableStateRef confirmItem;

    public RestoreConfirm(Z2mDashApplication application, String item, String label, MutableStateRef brokerId, MutableStateRef status,
            MutableStateRef confirmItem) {
        this.application = application;
        this.item = item;
        this.label = label;
        this.brokerId = brokerId;
        this.status = status;
        this.confirmItem = confirmItem;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Labelled restore = () -> {
            String json = backupJson(application, (String) brokerId.getValue(), item);
            String text;
            try {
                if (json == null) {
                    throw new IllegalArgumentException(item);
                }
                AppUtils.importSettings(application, json, false);
                text = application.getString(R.string.mqtt_restore_done, label);
            } catch (RuntimeException e) {
                text = application.getString(R.string.mqtt_restore_invalid, label);
            }
            status.setValue(text);
            confirmItem.setValue(null);
            return Unit.INSTANCE;
        };
        Buttons.textButton(restore, null, false, null, null, null, DiscoverSingletons.buttonText(R.string.mqtt_restore_confirm),
                (UiComposer) c, 0, 2 | 4 | 8 | 128);
        return Unit.INSTANCE;
    }

    /** The config JSON of the backup retained on topic at the broker (from the message cache); null when there is none or it is no backup. */
    public static String backupJson(Z2mDashApplication application, String brokerId, String topic) {
        String payload = (String) ((Map) application.getConnectionManager().messages.getValue()).get(brokerId + "|" + topic);
        if (payload == null || StringExt.isBlank(payload)) {
            return null;
        }
        try {
            String json = BackupCodec.decode(Base64.decode(payload.trim(), Base64.DEFAULT));
            application.getConfigRepository().decodeConfig(JsonText.prepare(json));
            return json;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
