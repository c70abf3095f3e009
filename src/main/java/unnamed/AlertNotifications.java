package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.welberel.z2mdash.R;

/**
 * Posts the app's alerts (low battery, smoke, watering, a device waiting to be added) on their
 * notification channels. A tap opens the app and dismisses the alert; the managers cancel an alert
 * by the same id when its condition clears.
 */
public final class AlertNotifications {
    public static final String LOW_BATTERY = "low_battery";
    public static final String SMOKE = "smoke_alerts";
    /** Smoke alerts when the smoke setting asks for them without sound. */
    public static final String SMOKE_SILENT = "smoke_alerts_silent";
    public static final String WATERING = "watering";
    public static final String NEW_DEVICE = "device_auto_config";

    private AlertNotifications() {
    }

    public static void createChannel(Context context, String id, int name, int importance) {
        new NotificationHelper(context).createNotificationChannel(new NotificationChannel(id, context.getString(name), importance));
    }

    /** Creates the channels a manager posts on. */
    public static void createChannels(Context context, byte kind) {
        switch (kind) {
            case 1:
                createChannel(context, NEW_DEVICE, R.string.notif_channel_new_devices, NotificationManager.IMPORTANCE_DEFAULT);
                break;
            case 2:
                createChannel(context, LOW_BATTERY, R.string.notif_channel_low_battery, NotificationManager.IMPORTANCE_DEFAULT);
                break;
            case 5:
                createChannel(context, SMOKE, R.string.notif_channel_smoke, NotificationManager.IMPORTANCE_HIGH);
                createChannel(context, SMOKE_SILENT, R.string.notif_channel_smoke_silent, NotificationManager.IMPORTANCE_LOW);
                break;
            default:
                createChannel(context, WATERING, R.string.notif_channel_watering, NotificationManager.IMPORTANCE_DEFAULT);
                break;
        }
    }

    /** Posts (or replaces) the notification with this id; test alerts say so in their title. */
    public static void post(Context context, String channelId, int id, int icon, String title, String text, boolean test) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent intent = launch == null ? null
                : PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.contentTitle = NotificationBuilder.trimText(test ? context.getString(R.string.notif_test_title, title) : title);
        builder.contentText = NotificationBuilder.trimText(text);
        builder.notification.icon = icon;
        builder.addFlag(Notification.FLAG_AUTO_CANCEL);
        builder.contentIntent = intent;
        new NotificationHelper(context).notify(id, builder.build());
    }

    /** A reading as people write it: 10.0 as "10", 7.5 as "7.5". */
    public static String number(double value) {
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : Double.toString(value);
    }
}
