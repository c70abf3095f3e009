package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.welberel.z2mdash.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13 (backup to a file): the full export writes the groups to the picked document; restoring that file brings them back; a file that is no backup is refused. */
@RunWith(RobolectricTestRunner.class)
public class BackupFileTest {
    @Test
    public void anExportedFileRestoresTheGroups() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}],"
                + "\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}],\"lowBatteryEnabled\":true,\"smokeSilent\":true}");
        Activity activity = launch();
        var view = view(activity);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Backup and restore", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Export to a file", null) != null);
        assertTrue(node(view, "All brokers, groups and panels are exported", null) != null); // the full backup's detail
        File file = File.createTempFile("backup", ".json");
        click(node(view, "Export to a file", SemanticsKeys.ON_CLICK));
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(Intent.ACTION_CREATE_DOCUMENT.equals(create.getAction()) && create.getStringExtra(Intent.EXTRA_TITLE).startsWith("z2m-dash-backup-")
                && create.getStringExtra(Intent.EXTRA_TITLE).endsWith(".json"));
        assertTrue("application/json".equals(create.getType())); // a JSON document
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> node(view, app().getString(com.welberel.z2mdash.R.string.backup_exported), null) != null);
        assertTrue(Files.readString(file.toPath()).contains("Garden") && Files.readString(file.toPath()).contains("127.0.0.1"));
        click(node(view, "Export to a file", SemanticsKeys.ON_CLICK)); // the picker cancelled: nothing written, no failure told
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4500)); // "Backup exported." goes
        assertTrue(node(view, app().getString(com.welberel.z2mdash.R.string.backup_export_failed), null) == null);
        click(node(view, "Export to a file", SemanticsKeys.ON_CLICK)); // a document that can't be written: told so
        create = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://missing/b.json")));
        waitFor(() -> node(view, app().getString(com.welberel.z2mdash.R.string.backup_export_failed), null) != null);

        app().getConfigRepository().updateConfig(state -> GroupsState.copy((GroupsState) state, null, java.util.List.of(), false, null, null, null,
                false, false, false, false, null, false, false, 0, 0, false, GroupsState.ALL_FIELDS & ~2 & ~64 & ~256)); // no groups, low battery alerts and silent smoke off
        app().getConfigRepository().updateConfig(new TaskDispatcher(new PendingAutoConfigDevice("b1", "z/x", "z/x/app", "X"), (byte) 15));
        AlertNotifications.post(app(), AlertNotifications.NEW_DEVICE, "b1|z/x/app".hashCode(), android.R.drawable.ic_input_add, "X", "X", false);
        Files.writeString(file.toPath(), " ".repeat(9000) + Files.readString(file.toPath())); // indented past 8 KB: read whole
        click(node(view, "Restore from a backup file", SemanticsKeys.ON_CLICK));
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(Intent.ACTION_OPEN_DOCUMENT.equals(open.getAction()) && "*/*".equals(open.getType())); // any file may be picked
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> state().sections.stream().anyMatch(s -> ((DeviceSection) s).name.equals("Garden")));
        assertTrue(state().lowBatteryEnabled); // the backup's other settings come back with its groups
        assertTrue(state().smokeSilent);
        assertTrue(state().entries.isEmpty() && shadowOf((android.app.NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getNotification(null, "b1|z/x/app".hashCode()) == null); // a pending device it drops takes its notification
        app().getConfigRepository().updateConfig(new TaskDispatcher(new PendingAutoConfigDevice("b1", "z/x", "z/x/app", "X"), (byte) 15));
        AlertNotifications.post(app(), AlertNotifications.NEW_DEVICE, "b1|z/x/app".hashCode(), android.R.drawable.ic_input_add, "X", "X", false);
        AppUtils.importSettings(app(), "{\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}],\"entries\":[{\"brokerId\":\"b1\","
                + "\"sensorTopic\":\"z/x\",\"appConfigTopic\":\"z/x/app\",\"deviceName\":\"Old\"}]}", false); // one it keeps, named as it was
        assertTrue(shadowOf((android.app.NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getNotification(null, "b1|z/x/app".hashCode()) != null);
        AppUtils.importSettings(app(), "{\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}],\"entries\":[{\"brokerId\":\"b2\",\"sensorTopic\":\"z/x\","
                + "\"appConfigTopic\":\"z/x/app\",\"deviceName\":\"X\"},{\"brokerId\":\"b1\",\"sensorTopic\":\"z/y\",\"appConfigTopic\":\"z/y/app\",\"deviceName\":\"Y\"}]}",
                false); // neither another broker's on its topic nor its broker's other one keeps it
        assertTrue(shadowOf((android.app.NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getNotification(null, "b1|z/x/app".hashCode()) == null);

        // A file that is no backup is refused with its message, and the groups stay.
        Files.writeString(file.toPath(), "{\"foo\":1}");
        waitFor(() -> node(view, "Menu", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Backup and restore", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Restore from a backup file", null) != null);
        click(node(view, "Restore from a backup file", SemanticsKeys.ON_CLICK));
        open = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor(() -> node(view, app().getString(com.welberel.z2mdash.R.string.import_failed_invalid), null) != null);
        assertTrue(state().sections.stream().anyMatch(s -> ((DeviceSection) s).name.equals("Garden")));
        // A brokers-only backup restored (as the import does) keeps the groups too.
        imported(app().getConfigRepository().encodeBrokers());
        assertTrue(state().sections.stream().anyMatch(s -> ((DeviceSection) s).name.equals("Garden")));
        // A backup from before the decimals migration gets it, as its load would: a humidity sensor's 1 becomes 0.
        imported("{\r\n\"sections\":[{\"id\":\"s2\",\"name\":\"Old\",\"entries\":[{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\","
                + "\"id\":\"p9\",\"label\":\"Humid\",\"brokerId\":\"b1\",\"topic\":\"z2m/c\",\"jsonPath\":\"humidity\",\"decimals\":1 }]}]}"); // edited by hand: a Windows line end, a space before a brace
        assertTrue(((DeviceSection) state().sections.get(0)).name.equals("Old") && ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0)).decimals == 0 && state().converted);
    }

    /** A brokers-only export whose picker is open across a recreation (a rotation) writes the brokers alone, as its file name says. */
    @Test
    public void aBrokersOnlyExportOutlivesARecreation() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}],"
                + "\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}]}");
        var activity = org.robolectric.Robolectric.buildActivity(MainActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        var first = view(activity.get());
        waitFor(() -> node(first, "Menu", SemanticsKeys.ON_CLICK) != null);
        click(node(first, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Backup and restore", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(first, "Brokers only", SemanticsKeys.ON_CLICK) != null);
        click(node(first, "Brokers only", SemanticsKeys.ON_CLICK));
        assertTrue(Boolean.TRUE.equals(node(first, "Brokers only", SemanticsKeys.SELECTED).get(SemanticsKeys.SELECTED))); // shown as the one picked
        assertTrue(node(first, "Only the broker connections are exported", null) != null); // with its own detail
        click(node(first, "Export to a file", SemanticsKeys.ON_CLICK));
        var create = shadowOf(activity.get()).getNextStartedActivityForResult();
        assertTrue(create.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("z2m-dash-brokers-"));
        activity.recreate();
        var view = view(activity.get());
        waitFor(() -> node(view, "Export to a file", null) != null);
        File file = File.createTempFile("brokers", ".json");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity.get(), "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, create.requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(file))));
        waitFor(() -> file.length() > 0);
        assertTrue(Files.readString(file.toPath()).contains("127.0.0.1") && !Files.readString(file.toPath()).contains("Garden"));
    }

    /**
     * A pending device that a restore brings back goes again at the next message when its app-config was seen to go from the broker,
     * and stays when its broker was deleted and is brought back with it (its app-config was never seen to go).
     */
    @Test
    public void aRestoredPendingDeviceGoesOnlyWhenItsAppConfigWent() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9},"
                + "{\"id\":\"b2\",\"name\":\"Away\",\"hostname\":\"127.0.0.1\",\"port\":9}],\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}]}");
        String restore = "{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}],"
                + "\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}],\"entries\":[{\"brokerId\":\"b1\","
                + "\"sensorTopic\":\"z/x\",\"appConfigTopic\":\"z/x/app\",\"deviceName\":\"Lamp\"}]}";
        var messages = app().getConnectionManager().messages;
        messages.set(null, java.util.Map.of("b1|z/x/app", "{\"name\":\"Lamp\"}"));
        waitFor(() -> state().entries.size() == 1);
        messages.set(null, java.util.Map.of("b1|z/y", "{}")); // its app-config cleared
        waitFor(() -> state().entries.isEmpty());
        AppUtils.importSettings(app(), restore, false);
        assertTrue(state().entries.size() == 1);
        messages.set(null, java.util.Map.of("b1|z/y", "{\"v\":1}"));
        waitFor(() -> state().entries.isEmpty());
        messages.set(null, java.util.Map.of("b1|z/x/app", "{\"name\":\"Lamp\"}"));
        waitFor(() -> state().entries.size() == 1);
        BrokerScreens.remove(app(), "b1");
        waitFor(() -> state().brokers.size() == 1 && state().entries.isEmpty() && ((java.util.Map) messages.getValue()).isEmpty());
        Thread.sleep(300);
        AppUtils.importSettings(app(), restore, false);
        waitFor(() -> state().brokers.size() == 2 && state().entries.size() == 1);
        messages.set(null, java.util.Map.of("b2|z/y", "{\"v\":1}")); // another broker's message, before b1's retained app-config comes
        Thread.sleep(500);
        idle();
        assertTrue(state().entries.size() == 1);
    }
}
