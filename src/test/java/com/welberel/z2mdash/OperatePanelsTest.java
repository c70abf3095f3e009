package com.welberel.z2mdash;

import static unnamed.TestApp.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.io.File;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.*;

/** Job 6: home's toggle, button and editable sensor (its value in an array kept) publish. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OperatePanelsTest {
    static Broker broker;

    @BeforeClass
    public static void seed() throws Exception {
        broker = new Broker(0);
        String e = ",{'brokerId':'b1','type':'com.welberel.z2mdash.data.Panel.";
        config = ("{'brokers':[{'id':'b1','hostname':'127.0.0.1','port':" + broker.port + "}],'sections':[{'id':'s1','name':'G','entries':[{}"
                + e + "Toggle','id':'t','label':'Valve','commandTopic':'z2m/valve/set','stateTopic':'z2m/valve','stateJsonPath':'state','onPayload':'{\\'state\\':\\'ON\\'}'}"
                + e + "Button','id':'b','label':'Pump','commandTopic':'z2m/pump/set','payload':'go'}"
                + e + "Sensor','id':'s','label':'Target','topic':'z2m/thermo','jsonPath':'target.1','editable':true,'idealRangeTopic':'z2m/range'}]}"
                + ",{'id':'s2','name':'H2','entries':[{}" + e + "Sensor','id':'x2','label':'X2','topic':'z2m/x2'}]}"
                + ",{'id':'s3','name':'H3','entries':[{}" + e + "Sensor','id':'x3','label':'X3','topic':'z2m/x3'}]}"
                + ",{'id':'s4','name':'H4','entries':[{}" + e + "Sensor','id':'x4','label':'X4','topic':'z2m/x4'}]}]}")
                .replace('\'', '"').replace("[{},", "[");
    }

    @Test
    public void panelsPublish() throws Exception {
        File log = File.createTempFile("sub", "");
        String p = "" + broker.start().port;
        Process sub = new ProcessBuilder("mosquitto_sub", "-p", p, "-t", "z2m/#", "-v").redirectOutput(log).start();
        try {
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/thermo", "-m", "{\"target\":[18,20]}").start().waitFor();
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/valve", "-m", "{\"state\":\"ON\"}").start().waitFor();
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/range", "-m", "{\"min\":21,\"max\":22}").start().waitFor();
            android.app.Activity activity = launch();
            ContentView view = view(activity);
            waitFor(() -> node(view, "Target", null) != null && String.valueOf(node(view, "Target", null).get(SemanticsKeys.TEXT)).contains("20")
                    && app().getConnectionManager().contains("b1|z2m/range")); // its ideal range comes on a topic of its own
            var shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            java.util.function.IntSupplier target = () -> shown.getPixel(node(view, "Target", SemanticsKeys.ON_CLICK).bounds.left + 3, node(view, "Target", SemanticsKeys.ON_CLICK).bounds.centerY()); // the editable sensor's tile, inside its left edge
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            view.draw(new Canvas(shown));
            int below = target.getAsInt();
            Assert.assertTrue(Integer.toHexString(below), android.graphics.Color.blue(below) > android.graphics.Color.red(below) + 40); // 20 below 21..22: pulsing blue
            boolean pulses = false; // it pulses below its range too: another shade within 600 ms
            for (int i = 0; i < 3 && !pulses; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
                view.draw(new Canvas(shown));
                pulses = target.getAsInt() != below; }
            Assert.assertTrue(pulses);
            var pump = node(view, "Pump", null).bounds;
            Assert.assertEquals(0xFFF7F2F9, shown.getPixel(pump.left - 6, pump.centerY())); // the button's tile: surface tinted at elevation 1dp
            Assert.assertTrue(darkest(view, "[G]") < 0x50); // the group's name at full opacity (half only while its header is dragged)
            click(node(view, "Pump", SemanticsKeys.ON_CLICK));
            waitFor(() -> find(view, SemanticsKeys.TOGGLEABLE_STATE).get(SemanticsKeys.TOGGLEABLE_STATE) == unnamed.ToggleState.On);
            Assert.assertNotNull(node(view, "Valve", null)); // the toggle's label
            Assert.assertEquals(Icon.POWER, ((Toggle) ((DeviceSection) state().sections.get(0)).entries.get(0)).icon); // its icon left out of config.json: POWER
            click(find(view, SemanticsKeys.TOGGLEABLE_STATE));
            click(node(view, "Target", SemanticsKeys.ON_CLICK));
            ((AccessibilityAction) node(topWindow(), "New value (now 20)", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("9");
            click(node(topWindow(), "Cancel", SemanticsKeys.ON_CLICK)); // reopened, the field is empty again
            click(node(view, "Target", SemanticsKeys.ON_CLICK));
            Assert.assertEquals("", String.valueOf(node(topWindow(), "New value (now 20)", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT)));
            ((AccessibilityAction) node(topWindow(), "New value (now 20)", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("23.5 "); // a fraction kept as one
            click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
            waitFor(() -> read(log).contains("go\nz2m/valve/set OFF\nz2m/thermo {\"target\":[18,23.5]}"));
            // an index past an array's end, or below 0, reads nothing and is written as an object's key (JsonPaths), not an exception
            Assert.assertEquals(java.util.Arrays.asList(null, null), java.util.Arrays.asList(JsonPaths.extract("{\"target\":[18]}", "target.-1"),
                    JsonPaths.extract("{\"target\":[18]}", "target.1")));
            Assert.assertEquals("{\"target\":{\"5\":1}}", JsonCodec.json.encode((KSerializer2) JsonElement.Companion.serializer(), JsonPaths.setAt(
                    java.util.List.of("target", "5"), JsonPaths.scalar("1"), (JsonMap) JsonCodec.json.parseElement("{\"target\":[18]}"), 0)));
            // kept by the broker, and a button's press not: a new subscriber gets the retained messages in its topics' order
            Process retained = new ProcessBuilder("mosquitto_sub", "-p", p, "-t", "z2m/pump/set", "-t", "z2m/thermo", "-v", "-C", "1", "-W", "5").start();
            Assert.assertEquals("z2m/thermo {\"target\":[18,23.5]}", new String(retained.getInputStream().readAllBytes()).trim());
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/valve", "-m", "{\"state\":\"OFF\"}").start().waitFor(); // off, a tap turns it on
            waitFor(() -> find(view, SemanticsKeys.TOGGLEABLE_STATE).get(SemanticsKeys.TOGGLEABLE_STATE) == unnamed.ToggleState.Off);
            click(find(view, SemanticsKeys.TOGGLEABLE_STATE));
            waitFor(() -> read(log).contains("z2m/valve/set {\"state\":\"ON\"}"));
            int red = 0; // 23 above 21..22: pulsing red
            var shades = new java.util.HashSet<Integer>(); // the shades drawn after the first (its bitmap still the earlier draw's)
            for (int i = 0; i < 4; i++, org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)), view.draw(new Canvas(shown))) {
                int px = target.getAsInt();
                if (i > 0) shades.add(px);
                red = Math.max(red, android.graphics.Color.red(px) - android.graphics.Color.blue(px)); }
            Assert.assertTrue("" + red, red > 40);
            Assert.assertTrue("" + shades, shades.size() > 1); // it pulses above its range too, not a steady red
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/range", "-m", "{\"min\":20,\"max\":25}").start().waitFor(); // 23 inside 20..25: green
            waitFor(() -> { view.draw(new Canvas(shown)); return target.getAsInt() == 0xFF43A047; });
            Assert.assertEquals(java.util.List.of(RangeState.IN_RANGE, RangeState.IN_RANGE), // the bounds are in the range too
                    java.util.List.of(RangeState.of(20.0, 20.0, 25.0), RangeState.of(25.0, 20.0, 25.0)));
            // the editable sensor's icon, inside its tile, opens the panel editor; back, home is where it was scrolled to
            ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, 100f));
            idle();
            var tile = node(view, "Target", SemanticsKeys.ON_CLICK).bounds;
            java.util.function.Supplier<SemanticsNode> icon = () -> view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.ON_CLICK) != null
                    && !n.bounds.equals(node(view, "Target", SemanticsKeys.ON_CLICK).bounds) && node(view, "Target", SemanticsKeys.ON_CLICK).bounds.contains(n.bounds)).findFirst().get();
            click(icon.get());
            waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
            view.draw(new Canvas(shown));
            Assert.assertEquals(2 * node(view, "Values inside the ideal range", null).bounds.height(), // a help text longer than the screen is wide wraps to a second line
                    node(view, "Values outside the minimum", null).bounds.height());
            var sensor = node(view, "Sensor", null).bounds;
            Assert.assertEquals(0xFFE8DEF8, shown.getPixel(sensor.left + 2, sensor.centerY())); // the selected type: secondaryContainer
            click(node(view, "Label", SemanticsKeys.ON_CLICK));
            view.draw(new Canvas(shown));
            var label = node(view, "Label", SemanticsKeys.SET_TEXT).bounds;
            Assert.assertEquals(0xFF6750A4, shown.getPixel(label.left + 1, label.centerY())); // the focused field: its outline 2dp in primary
            activity.onBackPressed();
            waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) == null);
            Assert.assertEquals(tile, node(view, "Target", SemanticsKeys.ON_CLICK).bounds);
            // scrolled out of the list's viewport, under the top bar, the icon is not hit near by a tap on the top bar
            var list = find(view, SemanticsKeys.SCROLL_BY).bounds;
            ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, icon.get().bounds.bottom - list.top + 4f));
            idle();
            tap(view, icon.get().bounds.exactCenterX(), list.top - 2);
            Assert.assertNull(node(view, "Label", SemanticsKeys.SET_TEXT));
        } finally {
            sub.destroy();
            broker.stop();
            log.delete();
        }
    }

    /** An editable sensor's JSON field saved with a trailing space (a keyboard's word suggestion adds one) is read and written trimmed. */
    @Test
    public void pathReadWhereWritten() throws Exception {
        String p = "" + broker.start().port;
        String json = ("{'brokers':[{'id':'b1','hostname':'127.0.0.1','port':" + p + "}],'sections':[{'id':'s1','name':'G','entries':["
                + "{'brokerId':'b1','type':'com.welberel.z2mdash.data.Panel.Sensor','id':'s','label':'Level','topic':'z2m/tank','jsonPath':'level ','editable':true},"
                + "{'brokerId':'b1','type':'com.welberel.z2mdash.data.Panel.Sensor','id':'d','label':'Depth','topic':'z2m/well','jsonPath':'level.'}]}]}")
                .replace('\'', '"');
        try {
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/tank", "-m", "{\"level\":20}").start().waitFor();
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/well", "-m", "{\"level\":{\"\":7}}").start().waitFor();
            ContentView view = view(launch());
            imported(json);
            waitFor(() -> app().getConnectionManager().contains("b1|z2m/tank"));
            waitFor(() -> node(view, "Level", null) != null && String.valueOf(node(view, "Level", null).get(SemanticsKeys.TEXT)).contains("20")); // read at "level"
            waitFor(() -> node(view, "Depth", null) != null && String.valueOf(node(view, "Depth", null).get(SemanticsKeys.TEXT)).contains("7")); // a trailing '.' read at its empty key, as written
            Assert.assertFalse(String.valueOf(node(view, "Depth", null).get(SemanticsKeys.TEXT)).contains("{"));
            click(node(view, "Level", SemanticsKeys.ON_CLICK));
            ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("21");
            click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
            waitFor(() -> String.valueOf(node(view, "Level", null).get(SemanticsKeys.TEXT)).contains("21"), 5000); // and written there
            Assert.assertEquals("{\"level\":21}", String.valueOf(((java.util.Map) app().getConnectionManager().messages.getValue()).get("b1|z2m/tank"))); // a whole number written as one, not 21.0
            // a state without its field: the value dialog gives the current value as "—"
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/tank", "-m", "{\"volume\":3}").start().waitFor();
            waitFor(() -> String.valueOf(((java.util.Map) app().getConnectionManager().messages.getValue()).get("b1|z2m/tank")).contains("volume"));
            click(node(view, "Level", SemanticsKeys.ON_CLICK));
            Assert.assertNotNull(node(topWindow(), "New value (now —)", SemanticsKeys.SET_TEXT));
        } finally {
            broker.stop();
        }
    }

    static String read(File f) {
        try {
            return Files.readString(f.toPath());
        } catch (Exception e) {
            return "";
        }
    }
}
