package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.os.Looper;

import com.welberel.z2mdash.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Permit join (job 9) on home: the bar's button asks the bridge (z2m stand-in) to open, then to stop; the bridge picker selects another bridge; without it, the first, via any device. */
@RunWith(RobolectricTestRunner.class)
public class PermitJoinTest {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theBarOpensAndStopsPermitJoinThroughTheBridge() throws Exception {
        Broker broker = new Broker(0).start();
        File data = new File(broker.dir, "z2m.txt");
        Files.writeString(data.toPath(), "device plug Router\ndevice door EndDevice\n");
        Process bridge = new ProcessBuilder("bash", "stubs/z2m/z2m-bridge.sh", "-h", "127.0.0.1", "-p", "" + broker.port, "-b", "z2m",
                "-f", data.getPath()).redirectErrorStream(true).redirectOutput(new File(broker.dir, "z2m.log")).start();
        File data2 = new File(broker.dir, "z2m2.txt");
        Files.writeString(data2.toPath(), "device lamp Router\n");
        Process second = new ProcessBuilder("bash", "stubs/z2m/z2m-bridge.sh", "-h", "127.0.0.1", "-p", "" + broker.port, "-b", "z2m2",
                "-f", data2.getPath()).redirectErrorStream(true).redirectOutput(new File(broker.dir, "z2m2.log")).start();
        try {
            imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":" + broker.port
                    + ",\"baseTopic\":\"z2m\",\"bridges\":[\"z2m2\"]}]}");
            var activity = launch();
            ContentView view = view(activity);
            String off = app().getString(R.string.permit_join_off);
            connected("b1");
            waitFor(() -> node(view, off, null) != null && node(view, "[Join via: any device]", null) != null);
            org.junit.Assert.assertEquals(1, texts(view).stream().filter(off::equals).count()); // closed: the bar in the list alone, not above it too
            tap(view, node(view, "[Join via: any device]", null));
            assertTrue(node(topWindow(), "[Coordinator]", SemanticsKeys.ON_CLICK) != null); // the coordinator offered beside the routers
            assertTrue(node(topWindow(), "[door]", null) == null); // an end device is not
            click(node(topWindow(), "[plug]", SemanticsKeys.ON_CLICK)); // the bridge's router
            waitFor(() -> node(view, "[Join via: plug]", null) != null);
            tap(view, node(view, "[Join via: plug]", null)); // the whole network can be picked again
            click(node(topWindow(), "[any device]", SemanticsKeys.ON_CLICK));
            waitFor(() -> node(view, "[Join via: any device]", null) != null);
            tap(view, node(view, "[Join via: any device]", null));
            click(node(topWindow(), "[plug]", SemanticsKeys.ON_CLICK));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // home's clock ticks by the looper's time: now, however long the picks took
            tap(view, node(view, "[" + app().getString(R.string.permit_join_start) + "]", null));
            assertTrue(((java.util.List<?>) app().getConnectionManager().logEntries.getValue()).stream()
                    .anyMatch(e -> ((LogEntry) e).payload.contains("\"device\":\"plug\"")));
            // the banner counts down from 4:14 (or 4:15 while the clock is a second behind)
            java.util.function.Supplier<Object> banner = () -> view.semanticsNodes().stream().map(n -> String.valueOf(n.get(SemanticsKeys.TEXT)))
                    .filter(t -> t.startsWith("[Permit join is open via Home (4:1")).findFirst().orElse(null);
            waitFor(() -> banner.get() != null);
            org.junit.Assert.assertEquals(1, view.semanticsNodes().stream() // open: the bar stands above the list alone, not in it too
                    .filter(n -> String.valueOf(n.get(SemanticsKeys.TEXT)).startsWith("[Permit join is open")).count());
            var open = node(view, "[Permit join is open via Home (4:1", null).bounds; // the open bar in secondaryContainer
            org.junit.Assert.assertEquals(0xFFE8DEF8, ComposeUiTest.render(view).getPixel(open.left - 4, open.centerY()));
            Object first = banner.get();
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return banner.get() != null && !banner.get().equals(first);
            });
            tap(view, node(view, "[" + app().getString(R.string.permit_join_stop) + "]", null));
            waitFor(() -> node(view, off, null) != null);

            tap(view, node(view, "[Bridge: Home]", null));
            click(node(topWindow(), "[z2m2]", SemanticsKeys.ON_CLICK));
            tap(view, node(view, "[" + app().getString(R.string.permit_join_start) + "]", null));
            waitFor(() -> node(view, "[Permit join is open via z2m2 (4:1", null) != null);
            assertTrue(node(view, "[Bridge: ", null) == null); // no bridge picker while open
            org.junit.Assert.assertEquals(java.util.List.of("z2m2"), ((ClientOptions) state().brokers.get(0)).extraBridges); // a bridge it knows isn't added again
            GroupsState two = app().getConfigRepository().decodeConfig("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"h\",\"baseTopic\":\"z2m\"},"
                    + "{\"id\":\"b2\",\"name\":\"Away\",\"hostname\":\"h\",\"baseTopic\":\"far\"}]}"); // and a new one joins its own broker's alone
            assertTrue(((ClientOptions) ((GroupsState) new SettingsUpdate("b1", "z2m3", "", (byte) 0).invoke(two)).brokers.get(1)).extraBridges.isEmpty());
            assertTrue(((java.util.List<?>) app().getConnectionManager().logEntries.getValue()).stream() // via any device: no device named
                    .anyMatch(e -> ((LogEntry) e).topic.equals("z2m2/bridge/request/permit_join") && !((LogEntry) e).payload.contains("device")));
            // The bridge choice survives a visit to another screen.
            click(node(view, "Menu", SemanticsKeys.ON_CLICK));
            click(node(topWindow(), "Alerts", SemanticsKeys.ON_CLICK));
            waitFor(() -> node(view, "Menu", null) == null);
            activity.onBackPressed();
            waitFor(() -> node(view, "[Permit join is open via z2m2 (4:", null) != null);
            // Without that bridge, the bar falls back to the broker's own, and to its whole network.
            tap(view, node(view, "[" + app().getString(R.string.permit_join_stop) + "]", null));
            waitFor(() -> node(view, "[Join via: any device]", null) != null);
            tap(view, node(view, "[Join via: any device]", null));
            click(node(topWindow(), "[lamp]", SemanticsKeys.ON_CLICK));
            waitFor(() -> node(view, "[Join via: lamp]", null) != null);
            imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":" + broker.port + ",\"baseTopic\":\"z2m\"}]}");
            waitFor(() -> node(view, off, null) != null && node(view, "[Join via: any device]", null) != null);
            assertTrue(node(view, "[Bridge: ", null) == null); // one bridge: no bridge picker
            // A window whose end (Zigbee2MQTT 2's permit_join_end) comes before the bridge says it closed: the banner goes at the end.
            assertTrue(new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2m/bridge/info", "-m",
                    "{\"permit_join\":true,\"permit_join_end\":" + (System.currentTimeMillis() + 2000) + "}").start().waitFor() == 0);
            waitFor(() -> node(view, "[Permit join is open via Home (0:0", null) != null);
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return node(view, off, null) != null;
            });
            // A router picked on this bridge, then the broker's base topic changed to one whose bridge lists no devices (none
            // retained yet): the bar shows no "Join via", so its request names no device either.
            tap(view, node(view, "[Join via: any device]", null));
            click(node(topWindow(), "[plug]", SemanticsKeys.ON_CLICK));
            waitFor(() -> node(view, "[Join via: plug]", null) != null);
            imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":" + broker.port + ",\"baseTopic\":\"z2m9\"}]}");
            waitFor(() -> node(view, "[Join via: ", null) == null);
            tap(view, node(view, "[" + app().getString(R.string.permit_join_start) + "]", null));
            waitFor(() -> ((java.util.List<?>) app().getConnectionManager().logEntries.getValue()).stream()
                    .anyMatch(e -> ((LogEntry) e).topic.equals("z2m9/bridge/request/permit_join")));
            assertTrue(((java.util.List<?>) app().getConnectionManager().logEntries.getValue()).stream()
                    .noneMatch(e -> ((LogEntry) e).topic.equals("z2m9/bridge/request/permit_join") && ((LogEntry) e).payload.contains("device")));
            // A Zigbee2MQTT 1.x bridge gives the seconds left (permit_join_timeout): the banner counts from them.
            assertTrue(new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2m9/bridge/info", "-m",
                    "{\"permit_join\":true,\"permit_join_timeout\":100}").start().waitFor() == 0);
            waitFor(() -> node(view, "[Permit join is open via Home (1:40", null) != null); // as the bridge gives it, not counted down here
            // A broker named blank (imported): the banner names no bridge.
            imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\" \",\"hostname\":\"127.0.0.1\",\"port\":" + broker.port + ",\"baseTopic\":\"z2m9\"}]}");
            waitFor(() -> node(view, "[Permit join is open (1:40 left)]", null) != null);
        } finally {
            second.destroy();
            second.waitFor();
            bridge.destroy();
            bridge.waitFor();
            broker.stop();
        }
    }
}
