package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.PermitJoinTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** MQTT backup (job 13): back up, change the config, scan, restore. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MqttBackupTest {
    static final String CONFIG = "{'brokers':[{'id':'b1','hostname':'127.0.0.1','port':%d}],'sections':[{'id':'s1','name':'%s'}]}";

    /** The first node whose text holds text and not except. */
    static Rect row(ContentView view, String text, String except) {
        return view.semanticsNodes().stream().map(n -> n.get(SemanticsKeys.TEXT) + "").filter(t -> t.contains(text) && !t.contains(except))
                .findFirst().map(t -> view.semanticsNodes().stream().filter(n -> t.equals(n.get(SemanticsKeys.TEXT) + "")).findFirst().get().bounds)
                .orElse(null);
    }

    @Test
    public void aBackupIsFoundAndRestored() throws Exception {
        File dir = Files.createTempDirectory("m").toFile(), conf = new File(dir, "m.conf");
        ServerSocket free = new ServerSocket(0);
        int port = free.getLocalPort();
        free.close();
        Files.writeString(conf.toPath(), "listener " + port + " 127.0.0.1\nallow_anonymous true\n");
        dir.setExecutable(true, false); conf.setReadable(true, false);
        Process broker = new ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.getPath()).start();
        try {
            Z2mDashApplication app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
            ViewGroup root = Robolectric.buildActivity(MainActivity.class, app.getPackageManager()
                    .getLaunchIntentForPackage(app.getPackageName())).setup().get().findViewById(android.R.id.content);
            waitFor(() -> (Boolean) ((StateRefHolder) app.getConfigRepository().baseOffset).getValue());
            AppUtils.importSettings(app, String.format(CONFIG, port, "Garden").replace('\'', '"'), false);
            waitFor(() -> app.getConnectionManager().statusOf("b1") == ConnectionStatus.CONNECTED);
            ContentView view = (ContentView) root.getChildAt(0);
            view.setContent((c, changed) -> {
                MaterialThemes.theme((u, ch) -> {
                    ContentFunctions.backup((UiComposer) u, NavHosts.rememberController((UiComposer) u), app);
                    return Unit.INSTANCE;
                }, (UiComposer) c);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
            DiscoverTest.tap(view, DiscoverTest.textBounds(view, "Back up now"));
            AppUtils.importSettings(app, String.format(CONFIG, port, "Changed").replace('\'', '"'), false);
            DiscoverTest.tap(view, DiscoverTest.textBounds(view, "Restore"));
            // a retained message under the backup topic that is no backup: picking it says so
            new ProcessBuilder("mosquitto_pub", "-p", "" + port, "-r", "-t", "z2mdash/backup/20000101-000000", "-m", "no backup").start().waitFor();
            DiscoverTest.tap(view, DiscoverTest.textBounds(view, "Scan for backups"));
            waitFor(() -> row(view, "backup/2", "20000101") != null && row(view, "backup/20000101", "%%") != null);
            DiscoverTest.tap(view, row(view, "backup/20000101", "%%"));
            waitFor(() -> row(view, "2000-01-01 00:00:00 is not a valid backup.", "%%") != null);
            DiscoverTest.tap(view, row(view, "backup/2", "20000101"));
            ContentView d = (ContentView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            DiscoverTest.tap(d, DiscoverTest.textBounds(d, "Restore"));
            GroupsState state = (GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue();
            assertEquals("Garden", ((DeviceSection) state.sections.get(0)).name);
        } finally {
            broker.destroy();
        }
    }
}
