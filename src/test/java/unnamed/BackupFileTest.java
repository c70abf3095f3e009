package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13 (backup to a file): the full export writes the groups to the picked document; restoring that file brings them back. */
@RunWith(RobolectricTestRunner.class)
public class BackupFileTest {
    @Test
    public void anExportedFileRestoresTheGroups() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        PermitJoinTest.waitFor(() -> (Boolean) ((StateRefHolder) app.getConfigRepository().baseOffset).getValue());
        AppUtils.importSettings(app, "{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}],"
                + "\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}]}", false);
        Activity activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        var view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        PermitJoinTest.waitFor(() -> PermitJoinTest.find(view, "Menu") != null);
        AlertsTest.tap(view, "Menu", 0);
        AlertsTest.tap(AlertsTest.topWindow(), "Backup and restore", 0);
        PermitJoinTest.waitFor(() -> PermitJoinTest.find(view, "Export to a file") != null);
        File file = File.createTempFile("backup", ".json");
        AlertsTest.tap(view, "Export to a file", 0);
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(Intent.ACTION_CREATE_DOCUMENT.equals(create.getAction()) && create.getStringExtra(Intent.EXTRA_TITLE).startsWith("z2m-dash-backup-"));
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        PermitJoinTest.waitFor(() -> file.length() > 0);
        assertTrue(Files.readString(file.toPath()).contains("Garden"));

        app.getConfigRepository().updateConfig(state -> GroupsState.copy((GroupsState) state, null, java.util.List.of(), false, null, null, null,
                false, false, false, false, null, false, false, 0, 0, false, GroupsState.ALL_FIELDS & ~2));
        AlertsTest.tap(view, "Restore from a backup file", 0);
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        PermitJoinTest.waitFor(() -> ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections.stream()
                .anyMatch(s -> ((DeviceSection) s).name.equals("Garden")));
    }
}
