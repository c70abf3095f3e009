package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Permit join (job 9) on home: the bar's button asks the bridge (z2m stand-in) to open, then to stop. */
@RunWith(RobolectricTestRunner.class)
public class PermitJoinTest {
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(50)) {
            Assert.assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Rect find(ContentView view, String text) {
        return view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.TEXT) instanceof List
                && ((List) n.get(SemanticsKeys.TEXT)).contains(text)).map(n -> n.bounds).findFirst().orElse(null);
    }

    @Test
    public void theBarOpensAndStopsPermitJoinThroughTheBridge() throws Exception {
        File dir = Files.createTempDirectory("pj").toFile();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File conf = new File(dir, "m.conf");
        Files.writeString(conf.toPath(), "listener " + port + " 127.0.0.1\nallow_anonymous true\n");
        dir.setExecutable(true, false); // for mosquitto's own user
        Files.writeString(new File(dir, "z2m.txt").toPath(), "device plug Router\n");
        Process broker = new ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.getPath()).start();
        Thread.sleep(500);
        Process bridge = new ProcessBuilder("bash", "stubs/z2m/z2m-bridge.sh", "-h", "127.0.0.1", "-p", "" + port, "-b", "z2m",
                "-f", dir + "/z2m.txt").redirectErrorStream(true).redirectOutput(new File(dir, "z2m.log")).start();
        try {
            Z2mDashApplication app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
            ContentView view = (ContentView) ((ViewGroup) Robolectric.buildActivity(MainActivity.class, app.getPackageManager()
                    .getLaunchIntentForPackage(app.getPackageName())).setup().get().findViewById(android.R.id.content)).getChildAt(0);
            waitFor(() -> (Boolean) ((StateRefHolder) app.getConfigRepository().baseOffset).getValue());
            AppUtils.importSettings(app, "{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":" + port
                    + ",\"baseTopic\":\"z2m\"}]}", false);
            view.setContent((c, changed) -> {
                MaterialThemes.theme((in, ch) -> {
                    ContentFunctions.home((UiComposer) in, NavHosts.rememberController((UiComposer) in), app, null);
                    return Unit.INSTANCE;
                }, (UiComposer) c);
                return Unit.INSTANCE;
            });
            String off = app.getString(R.string.permit_join_off);
            waitFor(() -> find(view, off) != null && app.getConnectionManager().statusOf("b1") == ConnectionStatus.CONNECTED);
            DiscoverTest.tap(view, find(view, app.getString(R.string.permit_join_start)));
            // the banner counts down from 4:14 (or 4:15 while the clock is a second behind)
            java.util.function.Supplier<Object> banner = () -> view.semanticsNodes().stream().map(n -> String.valueOf(n.get(SemanticsKeys.TEXT)))
                    .filter(t -> t.startsWith("[Permit join is open via Home (4:1")).findFirst().orElse(null);
            waitFor(() -> banner.get() != null);
            Object first = banner.get();
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return banner.get() != null && !banner.get().equals(first);
            });
            DiscoverTest.tap(view, find(view, app.getString(R.string.permit_join_stop)));
            waitFor(() -> find(view, off) != null);
        } finally {
            bridge.destroy();
            bridge.waitFor();
            broker.destroy();
            broker.waitFor();
        }
    }
}
