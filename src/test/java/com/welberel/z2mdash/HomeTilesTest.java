package com.welberel.z2mdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.os.Looper;
import java.time.Duration;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.*;

/** Job 5: a cluster card on home shows the broker's live value, last seen (stale), its battery and a weak signal; the warning filter, which outlives a recreation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class)
public class HomeTilesTest {
    static Broker broker;

    @BeforeClass
    public static void start() throws Exception {
        broker = new Broker(0).start();
        config = ("{'brokers':[{'id':'b1','name':'H','hostname':'127.0.0.1','port':" + broker.port + ",'baseTopic':'z2m'}],'sections':[{'id':"
                + "'s1','name':'Garden','entries':[{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'p1','label':'Moisture','brokerId':'b1',"
                + "'topic':'z2m/plant','jsonPath':'soil_moisture','unit':'%','clusterId':'c1'},{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'p2',"
                + "'label':'Air','brokerId':'b1','topic':'z2m/air','jsonPath':'temperature','unit':'C','clusterId':'c1'}],'items':[{'id':'c1','name':'Plant','batteryType':'NIMH'}]}]}")
                .replace('\'', '"');
    }

    @AfterClass
    public static void stop() {
        broker.stop();
    }

    static void publish(String payload) throws Exception {
        new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2m/plant", "-m", payload).start().waitFor();
    }

    @Test
    public void aClusterCardShowsLiveValuesLastSeenBatteryAndWeakSignal() throws Exception {
        var activity = Robolectric.buildActivity(MainActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        ContentView view = view(activity.get());
        waitFor(() -> texts(view).containsAll(List.of("Plant", "Moisture")));
        assertTrue(texts(view).contains(app().getString(R.string.app_name))); // the top bar's title
        // another field unquoted, as some non-Zigbee2MQTT publishers write a failed reading: the JSON parser takes it
        publish("{\"soil_moisture\":42.4,\"temperature\":NaN,\"linkquality\":20,\"last_seen\":\"2020-01-01T00:00:00Z\"}");
        waitFor(() -> texts(view).stream().anyMatch(t -> t.startsWith("42")));
        assertTrue(texts(view).toString(), texts(view).contains("42%")); // no decimals given: 0
        var staleStyle = style(view, texts(view).stream().filter(t -> t.startsWith("Last update: ")).findFirst().get());
        assertEquals(FontWeight.Bold, staleStyle.span.fontWeight); // out of date: bold
        for (String d : List.of("Data is out of date", "Weak signal (link quality below 50)", "Battery of Plant: NiMH (rechargeable)")) {
            assertTrue(d, node(view, d, null) != null);
        }
        // the Out of date filter keeps the card of a reading from 2020
        click(node(view, "All groups", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Out of date", SemanticsKeys.ON_CLICK));
        assertEquals(1, windows().size()); // the pick closes the menu
        assertTrue(texts(view).contains("Out of date") && texts(view).contains("Plant"));
        // the warning filter keeps the card while its device's signal is weak
        click(node(view, "[Out of date]", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Weak signal", SemanticsKeys.ON_CLICK));
        waitFor(() -> texts(view).contains("Weak signal") && texts(view).contains("Plant"));
        publish("{\"soil_moisture\":55,\"linkquality\":50,\"last_seen\":\"" + java.time.Instant.now().minusSeconds(600) + "\"}"); // 50 is not below 50
        waitFor(() -> !texts(view).contains("Plant"));
        // the filter outlives a recreation (a rotation)
        activity.recreate();
        ContentView again = view(activity.get());
        waitFor(() -> texts(again).contains("Garden"));
        assertTrue(texts(again).contains("Weak signal") && !texts(again).contains("Plant"));
        click(node(again, "[Weak signal]", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "All groups", SemanticsKeys.ON_CLICK));
        waitFor(() -> texts(again).stream().anyMatch(t -> t.startsWith("55")));
        assertNull(node(again, "Data is out of date", null));
        assertNotEquals(staleStyle.span.color, style(again, texts(again).stream().filter(t -> t.startsWith("Last update: ")).findFirst().get()).span.color); // fresh: not the out-of-date (error) colour
        // and the Out of date filter then drops the card
        click(node(again, "All groups", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Out of date", SemanticsKeys.ON_CLICK));
        waitFor(() -> texts(again).contains("Out of date") && !texts(again).contains("Plant"));
        click(node(again, "[Out of date]", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "All groups", SemanticsKeys.ON_CLICK));
        publish("{\"soil_moisture\":null}"); // a JSON null reading shows none
        waitFor(() -> texts(again).contains("—%"));
        // a reading received between two ticks of home's clock is not in the future
        publish("{\"soil_moisture\":61}");
        waitFor(() -> texts(again).stream().anyMatch(t -> t.startsWith("61")));
        assertTrue(texts(again).stream().noneMatch(t -> t.startsWith("Last update: In")));
        // a NiMH battery at 5% is not low (under 5 is): no alert (a later first reading marks the alert loop past it)
        publish("{\"soil_moisture\":61,\"battery\":5}");
        new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-t", "z2m/probe", "-m", "{}").start().waitFor();
        waitFor(() -> app().lowBatteryAlertManager.seenKeys.contains("b1|z2m/probe"));
        assertTrue(!app().lowBatteryAlertManager.lastNotified.containsKey("b1|z2m/plant"));
        // the Low battery filter keeps the card once its NiMH battery is under 5
        click(node(again, "All groups", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Low battery", SemanticsKeys.ON_CLICK));
        assertTrue(texts(again).contains("Low battery") && !texts(again).contains("Plant")); // at 5% it drops the card
        publish("{\"soil_moisture\":61,\"battery\":3}");
        waitFor(() -> texts(again).contains("Low battery") && texts(again).contains("Plant"));
        // a STANDARD battery (no cluster's type) at 20 is low, a battery at 0 never (Builders.matchesPendingFilter)
        DeviceEntry plant = (DeviceEntry) ((DeviceSection) state().sections.get(0)).entries.get(0);
        assertEquals(List.of(true, false), List.of(20, 0).stream().map(b -> Builders.matchesPendingFilter(List.of(plant),
                java.util.Map.of("b1|z2m/plant", "{\"battery\":" + b + "}"), null)).toList());
        // home's clock ticks only while home shows: a stopped activity's last update stays as it was
        activity.pause().stop();
        List<String> shown = texts(again);
        Thread.sleep(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, texts(again));
        activity.start().resume();
        idle(); // back on screen: the clock is now's at once, not the stop's until its next tick
        assertNotEquals(shown, texts(again));
        publish("{\"soil_moisture\":61,\"battery\":3,\"last_seen\":\"" + java.time.Instant.now().minusSeconds(7200) + "\"}"); // two hours old: out of date
        waitFor(() -> node(again, "Data is out of date", null) != null);
        click(node(again, "[Low battery]", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Out of date", SemanticsKeys.ON_CLICK));
        waitFor(() -> texts(again).contains("Out of date") && texts(again).contains("Plant"));
        // of the card's two devices the newest last_seen counts: a fresh one on its other device drops it
        new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2m/air", "-m", "{\"last_seen\":\"" + java.time.Instant.now() + "\"}").start().waitFor();
        waitFor(() -> texts(again).contains("Out of date") && !texts(again).contains("Plant"));
    }

    /** A card of a toggle alone (a plug) takes its last seen and signal from the toggle's state topic. */
    @Test
    public void aToggleCardShowsLastSeenAndWeakSignalOfItsStateTopic() throws Exception {
        imported(("{'brokers':[{'id':'b1','name':'H','hostname':'127.0.0.1','port':" + broker.port + ",'baseTopic':'z2m'}],'sections':[{'id':'s1',"
                + "'name':'Garden','entries':[{'type':'com.welberel.z2mdash.data.Panel.Toggle','id':'t1','label':'Power','brokerId':'b1',"
                + "'commandTopic':'z2m/plug/set','stateTopic':'z2m/plug','stateJsonPath':'state','clusterId':'c2'}],'items':[{'id':'c2','name':'Plug'}]}]}")
                .replace('\'', '"'));
        ContentView view = view(launch());
        connected("b1"); // its reconnect delays on a busy machine, before the 15 s wait below
        new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-t", "z2m/plug", "-m",
                "{\"state\":\"ON\",\"linkquality\":20,\"last_seen\":\"2020-01-01T00:00:00Z\"}").start().waitFor();
        waitFor(() -> node(view, "Data is out of date", null) != null);
        assertTrue(node(view, "Weak signal (link quality below 50)", null) != null);
        assertEquals(ToggleState.On, find(view, SemanticsKeys.TOGGLEABLE_STATE).get(SemanticsKeys.TOGGLEABLE_STATE)); // its state field "ON" is its plain on payload
    }
}
