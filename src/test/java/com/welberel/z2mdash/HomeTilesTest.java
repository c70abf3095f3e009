package com.welberel.z2mdash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowApplication;
import unnamed.*;

/** Job 5: a cluster card on home shows the broker's live value, last seen (stale), its battery and a weak signal; the warning filter. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTilesTest.Seed.class)
public class HomeTilesTest {
    static int port;
    static Process broker;

    @Implements(Application.class)
    public static class Seed extends ShadowApplication {
        @RealObject
        Application app;

        @Implementation
        protected void onCreate() throws Exception {
            Files.writeString(new File(app.getFilesDir(), "config.json").toPath(), ("{'brokers':[{'id':'b1','name':'H','hostname':"
                    + "'127.0.0.1','port':" + port + ",'baseTopic':'z2m'}],'sections':[{'id':'s1','name':'Garden','entries':[{'type':"
                    + "'com.welberel.z2mdash.data.Panel.Sensor','id':'p1','label':'Moisture','brokerId':'b1','topic':'z2m/plant',"
                    + "'jsonPath':'soil_moisture','unit':'%','clusterId':'c1'}],'items':[{'id':'c1','name':'Plant','batteryType':'NIMH'}]}]}")
                    .replace('\'', '"'));
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", "" + port).start();
        Thread.sleep(500);
    }

    @AfterClass
    public static void stop() {
        broker.destroy();
    }

    static void publish(String payload) throws Exception {
        new ProcessBuilder("mosquitto_pub", "-p", "" + port, "-r", "-t", "z2m/plant", "-m", payload).start().waitFor();
    }

    static List<String> descriptions(Activity activity) {
        List<String> out = new ArrayList<>();
        ContentView view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (SemanticsNode node : view.semanticsNodes()) {
            Object d = node.get(SemanticsKeys.CONTENT_DESCRIPTION);
            out.addAll(d instanceof List ? (List<String>) d : List.of());
        }
        return out;
    }

    @Test
    public void aClusterCardShowsLiveValuesLastSeenBatteryAndWeakSignal() throws Exception {
        Activity activity = AppStartTest.launch();
        assertTrue(AppStartTest.texts(activity).toString(), AppStartTest.texts(activity).containsAll(List.of("Plant", "Moisture")));
        publish("{\"soil_moisture\":42.4,\"linkquality\":20,\"last_seen\":\"2020-01-01T00:00:00Z\"}");
        AppStartTest.waitFor(() -> AppStartTest.texts(activity).stream().anyMatch(t -> t.startsWith("42")));
        assertTrue(AppStartTest.texts(activity).stream().anyMatch(t -> t.startsWith("Last update: ")));
        assertTrue(descriptions(activity).containsAll(List.of("Data is out of date", "Weak signal (link quality below 50)",
                "Battery of Plant: NiMH (rechargeable)")));
        // the warning filter keeps the card while its device's signal is weak
        ContentView view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        AlertsTest.tap(view, "All groups", 0);
        AlertsTest.tap(AlertsTest.topWindow(), "Weak signal", 0);
        AppStartTest.waitFor(() -> AppStartTest.texts(activity).contains("Weak signal") && AppStartTest.texts(activity).contains("Plant"));
        publish("{\"soil_moisture\":55,\"linkquality\":200,\"last_seen\":\"" + java.time.Instant.now() + "\"}");
        AppStartTest.waitFor(() -> !AppStartTest.texts(activity).contains("Plant"));
        AlertsTest.tap(view, "Weak signal", 0);
        AlertsTest.tap(AlertsTest.topWindow(), "All groups", 0);
        AppStartTest.waitFor(() -> AppStartTest.texts(activity).stream().anyMatch(t -> t.startsWith("55")));
        assertFalse(descriptions(activity).contains("Data is out of date"));
    }
}
