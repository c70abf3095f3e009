package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discover (job 11): a bridge's device is found once its state comes; its checked moisture field (of that broker) becomes a sensor of the chosen group. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the expand icon's pixels drawn
    public void aCheckedFieldBecomesASensorOfTheGroup() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9,\"baseTopic\":\"z2m\"},"
                + "{\"id\":\"b2\",\"name\":\"Cabin\",\"hostname\":\"127.0.0.1\",\"port\":9,\"baseTopic\":\"z2m\"}],\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\",\"items\":[{\"id\":\"c9\",\"name\":\"plant\"}]}]}");
        // The bridges' devices and state, as the client caches them (the second broker has a plant of its own on the same topic).
        String devices = "[{\"friendly_name\":\"plant\",\"type\":\"EndDevice\"}]";
        app().getConnectionManager().messages.set(null, Map.of("b1|z2m/bridge/devices", devices, "b2|z2m/bridge/devices", devices));
        android.app.Activity activity = launch();
        ContentView view = view(activity);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Brokers", SemanticsKeys.ON_CLICK));
        waitFor(() -> texts(view).containsAll(List.of("Home", "Cabin"))); // the broker list has a row for each
        var on = onRow(view, "Home", "", SemanticsKeys.TOGGLEABLE_STATE).bounds; // its connect-automatically switch on: the thumb at its on end of 52 dp
        assertEquals(0xFFFFFFFF, ComposeUiTest.render(view).getPixel(on.left + on.width() * 36 / 52, on.centerY()));
        activity.onBackPressed();
        waitFor(() -> node(view, "Menu", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Discover devices", SemanticsKeys.ON_CLICK));
        // a listed device whose state hasn't come yet is not found yet (nor added)
        waitFor(() -> node(view, "No devices found yet.", null) != null);
        app().getConnectionManager().messages.set(null, Map.of("b1|z2m/bridge/devices", devices,
                "b1|z2m/plant", "{\"battery\":80,\"soil_moisture\":42,\"color\":{\"x\":1},\"scenes\":[1]}",
                "b2|z2m/bridge/devices", devices, "b2|z2m/plant", "{\"battery\":80,\"soil_moisture\":17}"));
        waitFor(() -> node(view, "z2m/plant", null) != null);
        var icon = node(view, "[Expand]", null).bounds;
        int[] collapsed = new int[icon.width() * icon.height()], expanded = new int[collapsed.length];
        ComposeUiTest.render(view).getPixels(collapsed, 0, icon.width(), icon.left, icon.top, icon.width(), icon.height());
        assertTrue(node(view, "[Collapse]", null) == null);
        tap(view, node(view, "z2m/plant", null));
        assertTrue(node(view, "[Collapse]", null) != null); // the expanded device's icon says so, and shows it
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the press's ripple gone
        ComposeUiTest.render(view).getPixels(expanded, 0, icon.width(), icon.left, icon.top, icon.width(), icon.height());
        assertTrue(!java.util.Arrays.equals(collapsed, expanded));
        List<SemanticsNode> boxes = view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.TOGGLEABLE_STATE) != null).toList();
        assertEquals(4, boxes.size()); // battery, its ideal range, soil_moisture, its ideal range (an object or array field not listed)
        assertEquals(ToggleState.On, boxes.get(3).get(SemanticsKeys.TOGGLEABLE_STATE)); // a moisture field's ideal range ticked by default
        assertEquals(ToggleState.Off, boxes.get(1).get(SemanticsKeys.TOGGLEABLE_STATE)); // the battery's not
        assertTrue(boxes.get(1).get(SemanticsKeys.DISABLED) != null); // nor can it be ticked while the battery isn't,
        var unticked = boxes.get(1).bounds; // its outline greyed so
        assertTrue(android.graphics.Color.red(ComposeUiTest.render(view).getPixel(unticked.centerX() - Math.round(8 * view.getResources().getDisplayMetrics().density), unticked.centerY())) > 0x80);
        tap(view, boxes.get(2));
        var range = boxes.get(3).bounds; // the moisture field ticked, its ticked range box enabled: filled in primary
        assertEquals(0xFF6750A4, ComposeUiTest.render(view).getPixel(range.centerX(), range.centerY() - Math.round(6 * view.getResources().getDisplayMetrics().density)));
        assertTrue(node(view, "fields selected", null) == null); // an expanded device shows no count of its ticks
        click(boxes.get(3)); // its ideal range unticked shows so (then ticked again)
        assertEquals(ToggleState.Off, view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.TOGGLEABLE_STATE) != null).toList().get(3).get(SemanticsKeys.TOGGLEABLE_STATE));
        click(boxes.get(3));
        // a tick is its broker's: the other broker's device on the same topic is not ticked, and one made back on this
        // broker, after the other's device was expanded too, is this broker's
        tap(view, node(view, "[Broker]", null));
        tap(topWindow(), node(topWindow(), "Cabin", null));
        assertTrue(node(view, "Add 1 sensor", null) == null);
        assertTrue(node(view, "Add 0", null) == null); // nothing ticked on this broker: no Add button
        assertTrue(node(view, "fields selected", null) == null); // nor a count on its collapsed device
        tap(view, node(view, "z2m/plant", null));
        tap(view, node(view, "[Broker]", null));
        tap(topWindow(), node(topWindow(), "Home", null));
        tap(view, view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.TOGGLEABLE_STATE) != null).findFirst().get());
        assertTrue(node(view, "Add 2 sensors", null) != null);
        tap(view, view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.TOGGLEABLE_STATE) != null).findFirst().get());
        assertTrue(node(view, "Add 1 sensor", null) != null);
        tap(view, node(view, "z2m/plant", null)); // collapsed with one field ticked: its count shows (then expanded again)
        assertTrue(node(view, "1 of 2 fields selected", null) != null);
        tap(view, node(view, "z2m/plant", null));
        tap(view, view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.TOGGLEABLE_STATE) != null).findFirst().get());
        tap(view, node(view, "Add 2 sensors", null));
        List entries = ((DeviceSection) state().sections.get(0)).entries;
        assertEquals(2, entries.size());
        SensorConfig sensor = (SensorConfig) entries.stream().filter(e -> ((SensorConfig) e).jsonPath.equals("soil_moisture")).findFirst().get();
        // the battery, no moisture field, gets no ideal range
        assertEquals("", ((SensorConfig) entries.stream().filter(e -> ((SensorConfig) e).jsonPath.equals("battery")).findFirst().get()).idealRangeTopic);
        // A moisture field keeps its ideal range by default: the device's range topic.
        assertEquals(List.of("b1", "z2m/plant", "soil_moisture", "z2m/plant/ideal", "Soil moisture", "%"),
                List.of(sensor.brokerId, sensor.topic, sensor.jsonPath, sensor.idealRangeTopic, sensor.label, sensor.unit));
        assertEquals(List.of("min", "max"), List.of(sensor.idealMinPath, sensor.idealMaxPath)); // its range's min and max fields, not swapped
        // the unit and icon guessed from the field's name
        var battery = (SensorConfig) entries.stream().filter(e -> ((SensorConfig) e).jsonPath.equals("battery")).findFirst().get();
        assertEquals(List.of("%", Icon.PLANT), List.of(battery.unit, sensor.icon));
        // in a card named after the device
        assertTrue(((DeviceSection) state().sections.get(0)).items.stream().anyMatch(c -> ((PanelCluster) c).id.equals(sensor.clusterId) && ((PanelCluster) c).name.equals("plant")));
        assertEquals("c9", sensor.clusterId); // the group's card of that name
        // Discover no longer lists that broker's device, whose field is now used.
        waitFor(() -> node(view, "Menu", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Discover devices", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "[Broker]", null) != null);
        assertTrue(node(view, "z2m/plant", null) == null);
        tap(view, node(view, "[Broker]", null)); // the other broker's device on that topic still is
        tap(topWindow(), node(topWindow(), "Cabin", null));
        assertTrue(node(view, "z2m/plant", null) != null);
        tap(view, node(view, "[Group]", null)); // "New group" with no name typed: a new group of the default name, not the first group
        tap(topWindow(), node(topWindow(), "New group", null));
        tap(view, node(view, "z2m/plant", null));
        var cabin = view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.TOGGLEABLE_STATE) != null).toList();
        tap(view, cabin.get(2)); // its moisture field, with its ideal range unticked
        click(cabin.get(3));
        tap(view, node(view, "Add 1 sensor", null));
        waitFor(() -> state().sections.size() == 2);
        assertEquals("", ((SensorConfig) ((DeviceSection) state().sections.get(1)).entries.get(0)).idealRangeTopic); // saved with no ideal range
        assertEquals(List.of("Discovered Sensors", 1), List.of(((DeviceSection) state().sections.get(1)).name, ((DeviceSection) state().sections.get(1)).entries.size()));
        assertEquals(List.of("plant"), ((DeviceSection) state().sections.get(1)).items.stream().map(c -> ((PanelCluster) c).name).toList()); // in a card named after the device
    }

    /** "Apply known configurations" tells its result on the broker it ran on: another broker that shares the base topic and names shows none. */
    @Test
    public void theAutoApplyResultIsItsBrokers() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9,\"baseTopic\":\"z2m\"},"
                + "{\"id\":\"b2\",\"name\":\"Cabin\",\"hostname\":\"127.0.0.1\",\"port\":9,\"baseTopic\":\"z2m\"}],\"sections\":[{\"id\":\"s0\",\"name\":\"Hall\"},{\"id\":\"s1\",\"name\":\"Garden\"}]}");
        String devices = "[{\"friendly_name\":\"plant\",\"type\":\"EndDevice\"},{\"friendly_name\":\"ghost\",\"type\":\"EndDevice\"}]";
        String plant = "{\"name\":\"plant\",\"group\":\"Garden\",\"panels\":[\"soil_moisture\"]}";
        String ghost = "{\"name\":\"ghost\",\"group\":\"Garden\",\"panels\":[\"nope\"]}"; // builds no panel: stays listed
        java.util.HashMap<String, String> messages = new java.util.HashMap<>();
        for (String b : List.of("b1", "b2")) {
            messages.putAll(Map.of(b + "|z2m/bridge/devices", devices, b + "|z2m/plant", "{\"soil_moisture\":42}", b + "|z2m/plant/app",
                    b.equals("b1") ? plant : plant.replace("\"group\":\"Garden\"", "\"group_id\":\"s1\""), // b2's by its group id alone
                    b + "|z2m/ghost", "{\"battery\":50}", b + "|z2m/ghost/app", ghost));
        }
        app().getConnectionManager().messages.set(null, messages);
        ContentView view = view(launch());
        waitFor(() -> state().entries.size() == 4); // each broker's plant and ghost pending, on the same topics
        click(onRow(view, "[ghost]", "[Dismiss]", SemanticsKeys.ON_CLICK)); // a Dismiss on home ends its own broker's alone
        waitFor(() -> state().dismissedKeys.size() == 1);
        assertEquals(3, state().entries.size());
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Discover devices", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Apply known configurations", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Apply known configurations", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Applied a known configuration to 1 device.", null) != null);
        waitFor(() -> !state().entries.contains(new PendingAutoConfigDevice("b1", "z2m/plant", "z2m/plant/app", "plant")));
        assertTrue(state().entries.contains(new PendingAutoConfigDevice("b2", "z2m/plant", "z2m/plant/app", "plant"))); // the other broker's still pending
        tap(view, node(view, "[Broker]", null));
        tap(topWindow(), node(topWindow(), "Cabin", null));
        waitFor(() -> node(view, "z2m/plant", null) != null); // the other broker's plant, not applied yet
        assertTrue(node(view, "Applied a known configuration to 1 device.", null) == null);
        click(node(view, "Apply known configurations", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Applied a known configuration to 1 device.", null) != null);
        assertEquals(2, state().devices.size());
        // into the app-config's group, not the group picked (the first)
        assertEquals(List.of(0, 2), state().sections.stream().map(s -> ((DeviceSection) s).entries.size()).toList());
    }

    /** "Apply known configurations" into "New group" with no name typed makes no group when no app-config builds a panel. */
    @Test
    public void anApplyThatBuildsNothingMakesNoGroup() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9,\"baseTopic\":\"z2m\",\"bridges\":[\"z2m2\"]}],\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}]}");
        app().getConnectionManager().messages.set(null, Map.of("b1|z2m/bridge/devices", "[{\"friendly_name\":\"ghost\",\"type\":\"EndDevice\"}]",
                "b1|z2m/ghost", "{\"battery\":50}", "b1|z2m/ghost/app", "{\"name\":\"ghost\",\"panels\":[\"nope\"]}",
                "b1|z2m2/bridge/devices", "[{\"friendly_name\":\"lamp\",\"type\":\"Router\"}]", "b1|z2m2/lamp", "{\"state\":\"ON\"}", "b1|z2m2/lamp/app", "no json"));
        ContentView view = view(launch());
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Discover devices", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Apply known configurations", SemanticsKeys.ON_CLICK) != null);
        waitFor(() -> node(view, "z2m2/lamp", null) != null); // the broker's second bridge's device is listed too
        tap(view, node(view, "[Group]", null));
        tap(topWindow(), node(topWindow(), "New group", null));
        click(node(view, "Apply known configurations", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "No device configurations could be applied automatically.", null) != null);
        assertEquals(1, state().sections.size()); // no empty "Discovered Sensors"
        tap(view, node(view, "z2m2/lamp", null)); // an app-config that can't be read, expanded, is told so
        assertTrue(node(view, "The stored configuration for z2m2/lamp/app could not be read.", null) != null);
    }

    /** Applying a pending device's app-config adds its panels, and the device is no longer pending. */
    @Test
    public void anAppliedConfigEndsThePendingDevice() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9,"
                + "\"baseTopic\":\"z2m\"}],\"sections\":[{\"id\":\"s0\",\"name\":\"Hall\"},{\"id\":\"s1\",\"name\":\"Garden\",\"entries\":[" + ("{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'gate','label':'Gate','brokerId':'b1','topic':'z2m/gate','jsonPath':'contact'},"
                + "{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'old','label':'Old','brokerId':'b1','topic':'z2m/probe','jsonPath':'soil_moisture ','editable':true,'displayOrder':1}],"
                + "'items':[{'id':'b1|z2m/bed','name':'Bed'}]}]}").replace('\'', '"'));
        app().getConnectionManager().messages.set(null, Map.of("b1|z2m/bridge/devices", "[{\"friendly_name\":\"bed\",\"type\":\"EndDevice\"}]",
                "b1|z2m/bed", "{\"battery\":90}", "b1|z2m/bed/app", ("{'name':'Bed sensor','group':null,'group_id':'','cluster_id':'','panels':['soil_moisture','battery'],"
                + "'panel_topics':['z2m/probe'],'labels':['Soil','Charge'],'panel_units':['%'],'panel_decimals':['2'],'panel_icons':['PLANT'],'panel_orders':['1','0'],'controls':["
                + "{'type':'toggle','label':'Valve','on_payload':'open','off_payload':'shut','state_field':'valve'},{'type':'button','label':'Flush','payload':'go'},"
                + "{'type':'toggle','label':'Power','state_field':'l1.state ','cluster':''}]}").replace('\'', '"')));
        ContentView view = view(launch());
        var notifications = org.robolectric.Shadows.shadowOf(app().getSystemService(android.app.NotificationManager.class));
        waitFor(() -> !state().entries.isEmpty() && notifications.getNotification(null, "b1|z2m/bed/app".hashCode()) != null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Discover devices", SemanticsKeys.ON_CLICK));
        tap(view, node(view, "z2m/bed", null));
        tap(view, node(view, "[Group]", null)); // an app-config without a group (its group_id blank, its group null) goes to the group picked, not the first
        tap(topWindow(), node(topWindow(), "Garden", null));
        click(node(view, "Apply the Bed sensor configuration", SemanticsKeys.ON_CLICK));
        waitFor(() -> ((DeviceSection) state().sections.get(1)).entries.size() == 6); // the Gate, and the old soil panel taken over (its field saved with a trailing space)
        // each panel as its app-config gives it: label, unit, decimals (none given: 0), icon, place and a topic of its own; the controls' topic and payloads
        List<?> e = ((DeviceSection) state().sections.get(1)).entries;
        var soil = (SensorConfig) e.stream().filter(x -> x instanceof SensorConfig && ((SensorConfig) x).jsonPath.equals("soil_moisture")).findFirst().get();
        var battery = (SensorConfig) e.stream().filter(x -> x instanceof SensorConfig && ((SensorConfig) x).jsonPath.equals("battery")).findFirst().get();
        var valve = (Toggle) e.stream().filter(x -> x instanceof Toggle && ((Toggle) x).label.equals("Valve")).findFirst().get();
        var power = (Toggle) e.stream().filter(x -> x instanceof Toggle && ((Toggle) x).label.equals("Power")).findFirst().get();
        var flush = (Button) e.stream().filter(x -> x instanceof Button).findFirst().get();
        assertEquals(List.of("Soil", "Charge", "%", 2, 0, Icon.PLANT, 1, 0, "z2m/probe", "z2m/bed", "", Icon.GAUGE),
                List.of(soil.label, battery.label, soil.unit, soil.decimals, battery.decimals, soil.icon, soil.displayOrder, battery.displayOrder, soil.topic,
                battery.topic, battery.unit, battery.icon)); // the battery, past the one-entry lists, gets their fallbacks
        assertTrue(soil.editable && ((DeviceEntry) e.get(0)).getId().equals("gate")); // the panel taken over stays editable; new panels go after the group's own
        assertEquals(List.of("z2m/bed/set", "open", "shut", "valve", "go", "z2m/bed"), List.of(valve.commandTopic, valve.onPayload, valve.offPayload, valve.stateJsonPath, flush.payload, valve.stateTopic));
        assertEquals(List.of(Icon.POWER, Icon.POWER), List.of(valve.icon, flush.icon)); // controls without an icon get POWER
        assertTrue(((DeviceSection) state().sections.get(1)).items.stream().anyMatch(c -> ((PanelCluster) c).id.equals(valve.clusterId) && ((PanelCluster) c).name.equals("Bed"))); // the group's card of its id kept
        assertEquals(List.of("b1|z2m/bed", "b1|z2m/bed"), List.of(valve.clusterId, power.clusterId)); // a blank cluster_id, or a control's blank cluster, is none
        // a toggle without payloads gets ON and OFF at its state field's path, trimmed as it is read
        assertEquals(List.of("{\"l1\":{\"state\":\"ON\"}}", "{\"l1\":{\"state\":\"OFF\"}}"), List.of(power.onPayload, power.offPayload));
        waitFor(() -> state().entries.isEmpty());
        assertTrue(state().devices.size() == 1 && notifications.getNotification(null, "b1|z2m/bed/app".hashCode()) == null);
        // An applied device whose panels read no sensor of its topic (a plug's toggle) is no longer listed either.
        var all = new java.util.HashMap<String, String>((Map<String, String>) app().getConnectionManager().messages.getValue());
        all.putAll(Map.of("b1|z2m/bridge/devices", "[{\"friendly_name\":\"bed\",\"type\":\"EndDevice\"},{\"friendly_name\":\"plug\",\"type\":\"Router\"}]",
                "b1|z2m/plug", "{\"state\":\"ON\"}", "b1|z2m/plug/app", "{\"name\":\"Plug\",\"controls\":[{\"type\":\"toggle\",\"label\":\"Plug\"}]}"));
        app().getConnectionManager().messages.set(null, all);
        waitFor(() -> node(view, "z2m/plug", null) != null);
        tap(view, node(view, "z2m/plug", null));
        click(node(view, "Apply the Plug configuration", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().devices.size() == 2);
        waitFor(() -> node(view, "z2m/plug", null) == null);
    }
}
