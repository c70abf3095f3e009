/*
 * Runs as a started foreground service tied to the connection. On creation it makes a
 * low-importance notification channel and builds a notification that opens the app's launch
 * activity when tapped. It enters the foreground with that notification, then passes the current
 * groups state from the application's config repository to the connection manager. Binding is
 * refused, and START_STICKY asks the system to recreate the service if it is killed, which runs
 * onCreate again.
 */
package com.welberel.z2mdash.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import unnamed.GroupsState;
import unnamed.NotificationBuilder;
import unnamed.StateRefHolder;

public final class MqttForegroundService extends Service {

    /**
     * Returning null means clients cannot bind, so the service is only used by starting it.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel id must match the one given to NotificationBuilder below, or the
        // notification has no valid channel.
        NotificationChannel channel = new NotificationChannel(
            "mqtt_connection",
            this.getString(R.string.notif_channel_mqtt_connection),
            NotificationManager.IMPORTANCE_LOW
        );
        NotificationManager mgr = this.getSystemService(
            NotificationManager.class
        );
        if (mgr != null)
            mgr.createNotificationChannel(channel);

        // This is null when the package has no launcher activity. The notification is then built
        // with no tap action.
        Intent activityIntent = this.getPackageManager()
            .getLaunchIntentForPackage(this.getPackageName());

        PendingIntent intent;
        if (activityIntent != null) {
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
            // FLAG_UPDATE_CURRENT replaces the extras of any existing PendingIntent with request
            // code 0.
            intent = PendingIntent.getActivity(
                this,
                0,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            intent = null;
        }
        NotificationBuilder builder = new NotificationBuilder(this, "mqtt_connection");
        builder.contentTitle = NotificationBuilder.trimText(this.getString(R.string.app_name));
        builder.contentText = NotificationBuilder.trimText(this.getString(R.string.notif_mqtt_connection_text));
        builder.notification.icon = android.R.drawable.stat_notify_sync;
        builder.addFlag(2);
        builder.contentIntent = intent;
        Notification notification = builder.build();

        // startForeground needs a non-zero notification id.
        this.startForeground(1, notification);
        // The getters are safe here because Android runs Application.onCreate before any service's
        // onCreate.
        Z2mDashApplication application = (Z2mDashApplication)this.getApplication();
        GroupsState state = (GroupsState)
            ((StateRefHolder) application.getConfigRepository().configState).getValue();

        application.getConnectionManager().setGroupsState(state);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // After the process is killed, the system recreates the service with a null intent, which
        // this method ignores.
        return START_STICKY;
    }
}
