package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: home's "Add panel to" a cluster opens the editor preset with its broker and topic; Save adds the panel, and adds nothing while the topic is blank. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class)
public class PanelEditorTest {
    /** Two controls on one command topic: a button's edited label goes to its own control of the republished app-config; deleting it drops that control. */
    @Test
    public void anEditedButtonsLabelGoesToItsOwnControl() throws Exception {
        importPump();
        var view = view(launch());
        openEditor(view, "[Flush]");
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Flush3");
        ((AccessibilityAction) node(view, "Payload", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("GO");
        tap(view, node(view, "[Toggle]", null)); // an edited panel's type is locked
        idle();
        tap(view, node(view, "Save and publish", null));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).appConfigJson.contains("Flush3"));
        var saved = new org.json.JSONObject(((EntityConfig) state().devices.get(0)).appConfigJson).getJSONArray("controls");
        assertEquals("Pump Flush3", saved.getJSONObject(0).getString("label") + " " + saved.getJSONObject(1).getString("label"));
        assertEquals("GO", saved.getJSONObject(1).getString("payload"));
        assertTrue(((DeviceSection) state().sections.get(0)).entries.get(1) instanceof Button);
        assertEquals(2, ((DeviceSection) state().sections.get(0)).entries.size()); // edited in place, not added
        openEditor(view, "[Flush3]"); // its command topic edited reaches its control too
        ((AccessibilityAction) field(view, "Command topic").get(SemanticsKeys.SET_TEXT)).action.perform("z2m/pump/go");
        tap(view, node(view, "Save and publish", null));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).appConfigJson.contains("z2m\\/pump\\/go"));

        // Dragged below its card, the button gets a card of its own, in its control of the app-config too.
        waitFor(() -> node(view, "[Flush3]", null) != null);
        var flush = node(view, "[Flush3]", null).bounds;
        DragReorderTest.drag(view, flush, new android.graphics.Rect(flush.left, flush.bottom + 200, flush.right, flush.bottom + 220));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).appConfigJson.contains("\"cluster_id\""));
        assertTrue(((DeviceSection) state().sections.get(0)).entries.stream().anyMatch(e -> e instanceof Button b && !b.clusterId.equals("c1") && b.payload.equals("GO"))); // its own card, its payload kept
        // Deleting the button drops its control from the republished app-config as well as the panel.
        waitFor(() -> node(view, "[Flush3]", null) != null);
        openEditor(view, "[Flush3]");
        int logged = ((java.util.List) app().getConnectionManager().logEntries.getValue()).size();
        var newer = new org.json.JSONObject(((EntityConfig) state().devices.get(0)).appConfigJson); // another phone's newer app-config, not yet taken here
        newer.put("order_version", newer.optLong("order_version") + 1000).put("panel_units", new org.json.JSONArray().put("X"));
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/pump/app", newer.toString()));
        click(node(view, "Delete panel", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Cancel", SemanticsKeys.ON_CLICK));
        assertEquals(1, windows().size()); // Cancel closes the confirmation
        click(node(view, "Delete panel", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
        waitFor(() -> !((EntityConfig) state().devices.get(0)).appConfigJson.contains("Flush3"));
        assertEquals(1, ((DeviceSection) state().sections.get(0)).entries.size());
        assertEquals("p1", ((DeviceEntry) ((DeviceSection) state().sections.get(0)).entries.get(0)).getId()); // the other panel is the one kept
        assertEquals(java.util.List.of("p1"), ((EntityConfig) state().devices.get(0)).entityIds); // its device's record lists the panels left
        assertEquals(1, new org.json.JSONObject(((EntityConfig) state().devices.get(0)).appConfigJson).getJSONArray("controls").length());
        assertTrue(((EntityConfig) state().devices.get(0)).appConfigJson.contains("\"X\"")); // built on it
        assertTrue(((EntityConfig) state().devices.get(0)).appConfigJson.matches(".*\"order_version\":\\d+[,}].*")); // its order_version a whole number, as other phones read it
        assertEquals(logged + 1, ((java.util.List) app().getConnectionManager().logEntries.getValue()).size()); // and republishes it (the broker is down here: logged as failed)
        idle();
        var toggle = view.semanticsNodes().stream().filter(n -> "[Pump]".equals(String.valueOf(n.get(SemanticsKeys.TEXT)))).findFirst().get().bounds;
        click(view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.ON_CLICK) != null && n.bounds.top < toggle.bottom && n.bounds.bottom > toggle.top)
                .findFirst().get()); // the toggle's edit icon, beside it
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        // its last panel deleted, the device's record goes too
        click(node(view, "Delete panel", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().devices.isEmpty());
    }

    /**
     * A toggle's state topic, state field (then the whole payload) and payloads emptied in the editor are empty in its app-config,
     * so a rebuild from a newer one keeps them so; its state field alone emptied gets the plain payloads it sends, not {"":"ON"}.
     */
    @Test
    public void aToggleSavedWithoutAStateTopicKeepsNoneOnARebuild() throws Exception {
        Toggle after = rebuiltAfterEmptying("{\"state\":\"ON\"}", "State topic", "State field", "On payload", "Off payload");
        assertEquals(java.util.List.of("", "", "", ""), java.util.List.of(after.stateTopic, after.stateJsonPath, after.onPayload, after.offPayload));
        after = rebuiltAfterEmptying("ON", "State field");
        assertEquals(java.util.List.of("", "ON", "OFF"), java.util.List.of(after.stateJsonPath, after.onPayload, after.offPayload));
        assertTrue(DeviceCards.isOn(after, java.util.Map.of("b1|z2m/pump", "ON")));
    }

    /** The pump's toggle once its editor saved these fields emptied and another phone's newer app-config (Flush relabelled) rebuilt it, at this state. */
    private static Toggle rebuiltAfterEmptying(String state, String... fields) throws Exception {
        importPump();
        var view = view(launch());
        var toggle = view.semanticsNodes().stream().filter(n -> "[Pump]".equals(String.valueOf(n.get(SemanticsKeys.TEXT))))
                .min(java.util.Comparator.comparingInt(n -> n.bounds.top)).get().bounds; // its tile's label, above the card's name
        click(view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.ON_CLICK) != null && n.bounds.width() < 24 && n.bounds.right <= toggle.left
                && n.bounds.contains(n.bounds.centerX(), toggle.centerY())).max(java.util.Comparator.comparingInt(n -> n.bounds.right)).get()); // its edit icon
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        for (String name : fields) {
            ((AccessibilityAction) field(view, name).get(SemanticsKeys.SET_TEXT)).action.perform("");
        }
        idle();
        tap(view, node(view, "Save and publish", null));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).appConfigJson.contains("\"state_field\":\"\""));
        var newer = new org.json.JSONObject(((EntityConfig) state().devices.get(0)).appConfigJson); // another phone's label edit
        newer.put("order_version", newer.optLong("order_version") + 1000);
        newer.getJSONArray("controls").getJSONObject(1).put("label", "Flush2");
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/pump", state, "b1|z2m/pump/app", newer.toString()));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.stream().anyMatch(e -> "Flush2".equals(((DeviceEntry) e).getLabel())));
        return (Toggle) ((DeviceSection) state().sections.get(0)).entries.stream().filter(e -> e instanceof Toggle).findFirst().get();
    }

    /** The pump's toggle and Flush button on one command topic, while another phone's newer app-config, not yet taken here (no state cached), lists Flush alone: that phone deleted the toggle. */
    static ContentView pumpWithItsToggleDeletedElsewhere() throws Exception {
        String panel = "{'brokerId':'b1','clusterId':'c1','type':'com.welberel.z2mdash.data.Panel.";
        String flush = "{'type':'button','label':'Flush','command_topic':'z2m/pump/set','payload':'flush'}";
        importDevice(panel + "Toggle','id':'p1','label':'Pump','commandTopic':'z2m/pump/set','stateTopic':'z2m/pump','stateJsonPath':'state'},"
                + panel + "Button','id':'p2','label':'Flush','commandTopic':'z2m/pump/set','payload':'flush'}", "Pump", "z2m/pump",
                "{'name':'Pump','controls':[{'type':'toggle','label':'Pump','command_topic':'z2m/pump/set'}," + flush + "]}");
        var view = view(launch());
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/pump/app",
                ("{'name':'Pump','order_version':1000,'controls':[" + flush + "]}").replace('\'', '"')));
        return view;
    }

    /** The toggle deleted here too, after another phone deleted it, leaves Flush's control. */
    @Test
    public void aToggleDeletedOnANewerAppConfigLeavesTheButtonThere() throws Exception {
        var view = pumpWithItsToggleDeletedElsewhere();
        var toggle = view.semanticsNodes().stream().filter(n -> "[Pump]".equals(String.valueOf(n.get(SemanticsKeys.TEXT))))
                .min(java.util.Comparator.comparingInt(n -> n.bounds.top)).get().bounds;
        click(view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.ON_CLICK) != null && n.bounds.width() < 24 && n.bounds.right <= toggle.left
                && n.bounds.contains(n.bounds.centerX(), toggle.centerY())).max(java.util.Comparator.comparingInt(n -> n.bounds.right)).get()); // its edit icon
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        click(node(view, "Delete panel", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 1);
        assertTrue(AppHelpers.readGroupRecordText(app(), (EntityConfig) state().devices.get(0)).contains("Flush"));
    }

    /** A sensor on its device's topic saved without a JSON field (its whole payload) stays when a newer app-config rebuilds the device. */
    @Test
    public void aSensorSavedWithoutAJsonFieldStaysOnARebuild() throws Exception {
        String sensor = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','clusterId':'c1','topic':'z2m/bed',";
        importDevice(sensor + "'id':'p1','label':'Air','jsonPath':'temperature'}," + sensor + "'id':'p2','label':'Hum','jsonPath':'humidity'}", "Bed",
                "z2m/bed", "{'name':'Bed','panels':['temperature','humidity'],'labels':['Air','Hum']}");
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/bed", "{\"temperature\":21,\"humidity\":50}")); // after the import, as in aSensorOfADeviceNamedAppKeepsItsTopic
        var view = view(launch());
        tap(view, node(view, "Air", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        // a label that is its field's suggested name follows the field
        ((AccessibilityAction) field(view, "Label").get(SemanticsKeys.SET_TEXT)).action.perform("Temperature");
        ((AccessibilityAction) field(view, "JSON field").get(SemanticsKeys.SET_TEXT)).action.perform("humidity");
        idle();
        assertEquals("Humidity", String.valueOf(field(view, "Label").get(SemanticsKeys.EDITABLE_TEXT)));
        ((AccessibilityAction) field(view, "Label").get(SemanticsKeys.SET_TEXT)).action.perform("Air");
        ((AccessibilityAction) field(view, "JSON field").get(SemanticsKeys.SET_TEXT)).action.perform("");
        idle();
        tap(view, node(view, "Save and publish", null));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).appConfigJson.contains("[\"\","));
        var newer = new org.json.JSONObject(((EntityConfig) state().devices.get(0)).appConfigJson);
        newer.put("order_version", newer.optLong("order_version") + 1000);
        newer.getJSONArray("labels").put(1, "Hum2");
        newer.put("ranges", new org.json.JSONObject().put("humidity", new org.json.JSONArray().put("40").put("60"))); // and an ideal range for humidity
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/bed", "{\"temperature\":21,\"humidity\":50}", "b1|z2m/bed/app", newer.toString()));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.stream().anyMatch(e -> "Hum2".equals(((DeviceEntry) e).getLabel())));
        assertEquals(java.util.List.of("", "humidity"), ((DeviceSection) state().sections.get(0)).entries.stream()
                .map(e -> ((SensorConfig) e).jsonPath).collect(java.util.stream.Collectors.toList()));
        deleteSensor(view, "Hum2"); // its field's ideal range leaves the republished app-config with it
        waitFor(() -> !((EntityConfig) state().devices.get(0)).appConfigJson.contains("humidity"));
        assertTrue(!((EntityConfig) state().devices.get(0)).appConfigJson.contains("Hum2")); // nor its label, in the lists beside its field's
    }

    /** A sensor on a device named "app" whose state holds its field keeps its topic when saved (only an app-config topic loses "/app"). */
    @Test
    public void aSensorOfADeviceNamedAppKeepsItsTopic() throws Exception {
        imported("{'sections':[{'id':'s1','name':'Garden','entries':[{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','id':'p1','label':'Air','topic':'z2m/app','jsonPath':'temperature','clusterId':'c1'}],'items':[{'id':'c1','name':'Box'}]}]}"
                .replace('\'', '"'));
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/app", "{\"temperature\":21}")); // after the import: an apply of the state before it drops no b1 message
        var view = view(launch());
        tap(view, node(view, "Air", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        assertTrue(node(view, "Save and publish", null) == null); // a panel of no device's record publishes no app-config
        tap(view, node(view, "Save", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) == null);
        assertEquals("z2m/app", ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0)).topic);
        // a field ending in "_max" keeps "/app" though the topic's state lacks it
        tap(view, node(view, "Air", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) field(view, "JSON field").get(SemanticsKeys.SET_TEXT)).action.perform("temperature_max");
        idle();
        tap(view, node(view, "Save", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) == null);
        assertEquals("z2m/app", ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0)).topic);
        // once the topic holds no such field, it is an app-config topic: saved editable, it loses "/app" and is not editable
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/app", "{\"name\":\"Air\"}"));
        tap(view, node(view, "Air", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        click(onRow(view, "Editable", "", SemanticsKeys.TOGGLEABLE_STATE));
        ((AccessibilityAction) field(view, "JSON field").get(SemanticsKeys.SET_TEXT)).action.perform("temperature");
        ((AccessibilityAction) field(view, "Cluster").get(SemanticsKeys.SET_TEXT)).action.perform("Shelf"); // of no device: a new card's name moves it to that card
        tap(view, node(view, "Save", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) == null);
        var saved = (SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0);
        assertEquals(java.util.List.of("z2m", false), java.util.List.of(saved.topic, saved.editable));
        assertTrue(!saved.clusterId.equals("c1") && node(view, "Shelf", null) != null);
    }

    /** A newer app-config of a device keeps a panel made here on another field of its topic (not the device's) as it was. */
    @Test
    public void aRebuildLeavesAPanelOnAnotherFieldOfItsTopic() throws Exception {
        String sensor = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','clusterId':'c1','topic':'z2m/bed',";
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + sensor + "'id':'p1','label':'Air','jsonPath':'temperature'}," + sensor
                + "'id':'p2','label':'Hum','jsonPath':'humidity'}],'items':[{'id':'c1','name':'Bed'}]}],'devices':[{'brokerId':'b1','sensorTopic':'z2m/bed',"
                + "'appConfigTopic':'z2m/bed/app','appConfigJson':'{}','entityIds':['p1']}]}").replace('\'', '"'));
        var view = view(launch());
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/bed", "{\"temperature\":21,\"humidity\":50}", "b1|z2m/bed/app",
                "{\"name\":\"Bed\",\"panels\":[\"temperature\"],\"labels\":[\"Air2\"],\"order_version\":" + (System.currentTimeMillis() + 60000) + "}"));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.stream().anyMatch(e -> "Air2".equals(((DeviceEntry) e).getLabel())));
        assertTrue(((DeviceSection) state().sections.get(0)).entries.stream().anyMatch(e -> "Hum".equals(((DeviceEntry) e).getLabel())));
        // of two tiles of one label and order in a card, the first (by id) stays first when a rebuild puts its panel last
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + sensor + "'id':'p1','label':'T','jsonPath':'temperature','displayOrder':0},"
                + sensor.replace("bed", "pot") + "'id':'p2','label':'T','jsonPath':'temperature','displayOrder':0}],'items':[{'id':'c1','name':'Bed'}]}],"
                + "'devices':[{'brokerId':'b1','sensorTopic':'z2m/bed','appConfigTopic':'z2m/bed/app','appConfigJson':'{}','entityIds':['p1']}]}").replace('\'', '"'));
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/bed", "{\"temperature\":21}", "b1|z2m/pot", "{\"temperature\":50}", "b1|z2m/bed/app",
                "{\"name\":\"Bed\",\"cluster_id\":\"c1\",\"panels\":[\"temperature\"],\"panel_ids\":[\"p1\"],\"labels\":[\"T\"],\"order_version\":" + (System.currentTimeMillis() + 120000) + "}"));
        waitFor(() -> ((DeviceEntry) ((DeviceSection) state().sections.get(0)).entries.get(1)).getId().equals("p1"));
        idle();
        assertTrue(node(view, "[21, T]", null).bounds.left < node(view, "[50, T]", null).bounds.left);
    }

    /**
     * Two sensors on one JSON field, after one on another field, with no "panel_ids": the second's new label and field, saved
     * together, go to its own place in the republished app-config (its place among that field's panels), its topic kept.
     */
    @Test
    public void anEditedSensorKeepsItsOwnPlace() throws Exception {
        String appConfig = "{'name':'Bed','panels':['humidity','temperature','temperature'],'labels':['Hum','Air','Probe'],'panel_topics':['','','z2m/apple_probe']}";
        String panel = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','jsonPath':'temperature','clusterId':'c1',";
        importDevice(panel.replace("temperature", "humidity") + "'id':'p0','label':'Hum','topic':'z2m/bed'}," + panel + "'id':'p1','label':'Air','topic':'z2m/bed'},"
                + panel + "'id':'p2','label':'Probe','topic':'z2m/apple_probe'}", "Bed", "z2m/bed", appConfig, "'p0','p1','p2'");
        var view = view(launch());
        tap(view, node(view, "Probe", null)); // a sensor's tile opens its editor
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Soil probe");
        ((AccessibilityAction) field(view, "JSON field").get(SemanticsKeys.SET_TEXT)).action.perform("soil_temperature");
        idle();
        tap(view, node(view, "Save and publish", null));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).appConfigJson.contains("soil_temperature"));
        var saved = Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson);
        assertEquals(java.util.List.of("Hum", "Air", "Soil probe"), saved.labels);
        assertEquals(java.util.List.of("humidity", "temperature", "soil_temperature"), saved.panelFields);
        // its topic, which holds "/app" but is no app-config's, is kept though no value has come yet
        assertEquals("z2m/apple_probe", ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(2)).topic);
        // its GAUGE icon, not the old field's suggestion (THERMOMETER), is kept (TaggedAction kind 1)
        assertEquals(Icon.GAUGE, ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(2)).icon);
        assertEquals(0, ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(2)).decimals); // and its 0 decimals, not a temperature's 1
        tap(view, node(view, "Soil probe", null)); // its topic edited reaches its own place too
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) field(view, "Topic").get(SemanticsKeys.SET_TEXT)).action.perform("z2m/probe");
        tap(view, node(view, "Save and publish", null));
        waitFor(() -> java.util.List.of("", "", "z2m/probe").equals(Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson).panelTopics));
        idle();
        tap(view, node(view, "Soil probe", null)); // and its unit, decimals, ideal range and icon, each under its own key
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) field(view, "Unit").get(SemanticsKeys.SET_TEXT)).action.perform("K");
        ((AccessibilityAction) field(view, "Decimals").get(SemanticsKeys.SET_TEXT)).action.perform("3");
        ((AccessibilityAction) field(view, "Ideal range topic").get(SemanticsKeys.SET_TEXT)).action.perform("z2m/ideal");
        idle();
        ((AccessibilityAction) field(view, "Min field").get(SemanticsKeys.SET_TEXT)).action.perform("lo");
        ((AccessibilityAction) field(view, "Max field").get(SemanticsKeys.SET_TEXT)).action.perform("hi");
        idle();
        ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, 200f));
        idle();
        tap(view, node(view, "[Icon]", null));
        click(node(topWindow(), "[PLANT]", SemanticsKeys.ON_CLICK));
        tap(view, node(view, "Save and publish", null));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).appConfigJson.contains("K\""));
        var ranged = Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson);
        assertEquals(java.util.List.of("K", "3", "z2m/ideal", "lo", "hi", "PLANT"), java.util.List.of(ranged.panelUnits.get(2), ranged.panelDecimals.get(2),
                ranged.panelIdealTopics.get(2), ranged.panelIdealMinPaths.get(2), ranged.panelIdealMaxPaths.get(2), ranged.panelIcons.get(2)));
    }

    /** A card renamed in the editor to a name typed with a trailing space, then renamed again: the second name reaches its app-config too; a card name saved unchanged or emptied republishes nothing. */
    @Test
    public void aSecondRenameAfterATrailingSpaceReachesTheAppConfig() throws Exception {
        String sensor = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','clusterId':'c1','topic':'z2m/bed',";
        importDevice(sensor + "'id':'p1','label':'Air','jsonPath':'temperature'}," + sensor + "'id':'p2','label':'Hum','jsonPath':'humidity'}", "Bed",
                "z2m/bed", "{'name':'Bed','panels':['temperature','humidity'],'labels':['Air','Hum']}");
        var view = view(launch());
        for (String name : new String[] {"Porch ", "Yard"}) {
            waitFor(() -> node(view, "Air", null) != null);
            tap(view, node(view, "Air", null));
            waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
            ((AccessibilityAction) field(view, "Cluster").get(SemanticsKeys.SET_TEXT)).action.perform(name);
            idle();
            tap(view, node(view, "Save and publish", null));
            waitFor(() -> ((EntityConfig) state().devices.get(0)).appConfigJson.contains("\"name\":\"" + name + "\""));
        }
        // a panel saved with its card's name unchanged, or emptied, republishes nothing, the card emptied taking that panel
        // alone out of it (the card keeps its name); a name then typed makes that card
        String saved = ((EntityConfig) state().devices.get(0)).appConfigJson;
        for (String[] edit : new String[][] {{"Hum", "Yard"}, {"Air", ""}, {"Air", "Shed"}}) {
            waitFor(() -> node(view, edit[0], null) != null);
            tap(view, node(view, edit[0], null));
            waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
            ((AccessibilityAction) field(view, "Cluster").get(SemanticsKeys.SET_TEXT)).action.perform(edit[1]);
            idle();
            tap(view, node(view, "Save and publish", null));
            waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) == null && node(view, "Air", null) != null);
            assertTrue(edit[1], node(view, edit[1].isEmpty() ? "Yard" : edit[1], null) != null);
            assertTrue(edit[0], edit[1].equals("Shed") || saved.equals(((EntityConfig) state().devices.get(0)).appConfigJson));
        }
        deleteSensor(view, "Hum"); // a sensor deleted from an app-config with no ideal ranges leaves it too
        waitFor(() -> !((EntityConfig) state().devices.get(0)).appConfigJson.contains("humidity"));
    }

    /** A card renamed in the editor reaches each of its devices' app-configs: a panel's own card there of its name, and a blank one following the default, a control's too. */
    @Test
    public void aCardRenamedReachesEachDevicesAppConfig() throws Exception {
        String panel = "{'brokerId':'b1','clusterId':'c1','type':'com.welberel.z2mdash.data.Panel.";
        String device = "{'brokerId':'b1','sensorTopic':'z2m/DEV','appConfigTopic':'z2m/DEV/app','appConfigJson':";
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + panel + "Sensor','id':'p1','label':'Air','topic':'z2m/bed','jsonPath':'temperature'},"
                + panel + "Sensor','id':'p2','label':'Soil','topic':'z2m/pot','jsonPath':'soil'}," + panel + "Toggle','id':'p3','label':'Pump','commandTopic':'z2m/pump/set'}],"
                + "'items':[{'id':'c1','name':'Bed'}]}],'devices':[" + device.replace("DEV", "bed") + "APP1,'entityIds':['p1']}," + device.replace("DEV", "pot") + "APP2,'entityIds':['p2']},"
                + device.replace("DEV", "pump") + "APP3,'entityIds':['p3']}]}").replace('\'', '"')
                .replace("APP1", org.json.JSONObject.quote("{\"name\":\"Bed\",\"panels\":[\"temperature\"],\"panel_clusters\":[\"Bed\"]}"))
                .replace("APP2", org.json.JSONObject.quote("{\"name\":\"Bed\",\"panels\":[\"soil\"],\"panel_clusters\":[\"\"]}"))
                .replace("APP3", org.json.JSONObject.quote("{\"name\":\"Bed\",\"controls\":[{\"type\":\"toggle\",\"label\":\"Pump\",\"command_topic\":\"z2m/pump/set\",\"cluster\":\"\"}]}")));
        var view = view(launch());
        tap(view, node(view, "Air", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) field(view, "Cluster").get(SemanticsKeys.SET_TEXT)).action.perform("Yard");
        idle();
        tap(view, node(view, "Save and publish", null));
        java.util.function.Function<String, String> appConfig = topic -> ((java.util.List<EntityConfig>) state().devices).stream()
                .filter(d -> d.sensorTopic.equals(topic)).findFirst().get().appConfigJson;
        waitFor(() -> appConfig.apply("z2m/bed").contains("\"panel_clusters\":[\"Yard\"]")); // the sensor's own card of the card's name
        waitFor(() -> appConfig.apply("z2m/pot").contains("\"name\":\"Yard\"")); // a sensor's blank own card: the default, renamed
        waitFor(() -> appConfig.apply("z2m/pump").contains("\"name\":\"Yard\"")); // a control's blank card: the default too
    }

    /** Deletes the sensor labelled label through its tile's editor. */
    private static void deleteSensor(ContentView view, String label) throws Exception {
        waitFor(() -> node(view, label, null) != null);
        tap(view, node(view, label, null));
        waitFor(() -> node(view, "Delete panel", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Delete panel", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
    }

    /** A toggle and a button on one command topic, in one card, their device's record holding their app-config. */
    private static void importPump() throws Exception {
        String appConfig = "{'name':'Pump','controls':[{'type':'toggle','label':'Pump','command_topic':'z2m/pump/set'},"
                + "{'type':'button','label':'Flush','command_topic':'z2m/pump/set'}]}";
        String panel = "{'brokerId':'b1','commandTopic':'z2m/pump/set','clusterId':'c1','type':'com.welberel.z2mdash.data.Panel.";
        importDevice(panel + "Toggle','id':'p1','label':'Pump','stateTopic':'z2m/pump','stateJsonPath':'state','onPayload':'ON','offPayload':'OFF'},"
                + panel + "Button','id':'p2','label':'Flush'}", "Pump", "z2m/pump", appConfig);
    }

    /** Imports group Garden with the panels p1 and p2 (' for ") in cluster c1 named cluster, from the device on topic with its app-config. */
    private static void importDevice(String panels, String cluster, String topic, String appConfig) throws Exception {
        importDevice(panels, cluster, topic, appConfig, "'p1','p2'");
    }

    /** The same, its device's record listing the panels of ids. */
    private static void importDevice(String panels, String cluster, String topic, String appConfig, String ids) throws Exception {
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + panels + "],'items':[{'id':'c1','name':'" + cluster + "'}]}],"
                + "'devices':[{'brokerId':'b1','sensorTopic':'" + topic + "','appConfigTopic':'" + topic + "/app','appConfigJson':APP,"
                + "'entityIds':[" + ids + "]}]}").replace('\'', '"').replace("APP", org.json.JSONObject.quote(appConfig.replace('\'', '"'))));
    }

    /** Opens the editor of the tile labelled label, through the edit icon above it. */
    static void openEditor(ContentView view, String label) throws Exception {
        var tile = node(view, label, null).bounds;
        click(view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.ON_CLICK) != null && n.bounds.bottom <= tile.top
                && n.bounds.left < tile.right && n.bounds.right > tile.left).reduce((a, b) -> b).get());
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
    }

    /** A card's Add after another card's: a card whose panels share no topic (a toggle without a state topic) presets none, not the other card's (DispatchTask kind 14). */
    @Test
    public void aCardWithNoCommonTopicKeepsNoOtherCardsTopic() throws Exception {
        String panel = "{'brokerId':'b1','type':'com.welberel.z2mdash.data.Panel.";
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + panel + "Sensor','id':'p1','label':'Soil','topic':'z2m/plant','jsonPath':'soil','clusterId':'c1'},"
                + panel + "Toggle','id':'p2','label':'Valve','commandTopic':'z2m/valve/set','clusterId':'c2'}],'items':[{'id':'c1','name':'Plant'},{'id':'c2','name':'Taps'}]},"
                + "{'id':'s2','name':'Hall'}]}").replace('\'', '"'));
        var view = view(launch());
        tap(view, node(view, "Add panel to Plant", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        assertEquals("z2m/plant", String.valueOf(field(view, "Topic").get(SemanticsKeys.EDITABLE_TEXT)));
        assertEquals("Plant", String.valueOf(field(view, "Cluster").get(SemanticsKeys.EDITABLE_TEXT))); // its card's name, of its own group (not the last)
        click(node(view, "Back", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Add panel to Taps", null) != null);
        tap(view, node(view, "Add panel to Taps", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        assertEquals("", String.valueOf(field(view, "Topic").get(SemanticsKeys.EDITABLE_TEXT)));
    }

    /** Two pickers of the editor keep a scroll each: the icon menu scrolled down leaves the brokers' menu at its top (rememberScrollState per menu). */
    @Test
    public void theBrokersMenuKeepsItsOwnScroll() throws Exception {
        StringBuilder brokers = new StringBuilder();
        for (int i = 10; i < 30; i++) {
            brokers.append(i > 10 ? "," : "").append("{\"id\":\"x" + i + "\",\"name\":\"Away" + i + "\",\"hostname\":\"127.0.0.1\",\"port\":1,\"autoConnect\":false}");
        }
        imported("{\"brokers\":[" + brokers + "]}");
        var view = view(launch());
        click(node(view, "Moisture", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        tap(view, node(view, "Broker", null));
        idle();
        int top = node(topWindow(), "Away10", null).bounds.top;
        tap(topWindow(), node(topWindow(), "Away10", null));
        ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, 200f));
        idle();
        tap(view, node(view, "[Icon]", null));
        idle();
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, 300f));
        idle();
        click(node(topWindow(), "[PLANT]", SemanticsKeys.ON_CLICK));
        ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, -200f));
        idle();
        tap(view, node(view, "Broker", null));
        idle();
        assertEquals(top, node(topWindow(), "Away10", null).bounds.top);
    }

    @BeforeClass
    public static void seed() {
        CopyClusterTest.seed();
    }

    /** A device's panel given another broker here, that broker's delete takes the panel and the device's record: the device is offered again. */
    @Test
    public void aBrokerDeleteDropsTheRecordOfADeviceLeftWithNoPanel() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b2\",\"name\":\"Away\",\"hostname\":\"127.0.0.1\",\"port\":1,\"autoConnect\":false}]}");
        var view = view(launch());
        click(node(view, "Moisture", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        tap(view, node(view, "Broker", null));
        idle();
        tap(topWindow(), node(topWindow(), "Away", null));
        idle();
        tap(view, node(view, "Save", null));
        waitFor(() -> node(view, "Save", null) == null && "b2".equals(((DeviceEntry) ((DeviceSection) state().sections.get(0)).entries.get(0)).getBrokerId()));
        assertEquals(java.util.List.of("p1"), ((EntityConfig) state().devices.get(0)).entityIds); // still its device's panel
        click(node(view, "Moisture", SemanticsKeys.ON_CLICK)); // opened again, its editor shows its broker
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        assertTrue(node(view, "Away", null) != null);
        click(node(view, "Back", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) == null);
        BrokerScreens.remove(app(), "b2");
        waitFor(() -> state().brokers.size() == 1 && state().devices.isEmpty());
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":40}",
                "b1|z2m/plant/app", "{\"name\":\"Plant sensor\",\"panels\":[\"soil\"]}"));
        waitFor(() -> state().entries.size() == 1); // pending again
    }

    /** The editor of a panel that another phone's newer app-config moved to another group while it was open comes back on that panel after a recreation. */
    @Test
    public void anEditorOfAMovedPanelOutlivesARecreation() throws Exception {
        var activity = org.robolectric.Robolectric.buildActivity(com.welberel.z2mdash.MainActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        var view = view(activity.get());
        waitFor(() -> node(view, "Moisture", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Moisture", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":40}", "b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"group\":\"Hall\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"labels\":[\"Soil\"],\"order_version\":"
                        + (System.currentTimeMillis() + 60000) + "}"));
        waitFor(() -> state().sections.size() == 2 && !((DeviceSection) state().sections.get(1)).entries.isEmpty());
        var reordered = new java.util.ArrayList(state().sections); // its new group listed before the one it was opened in
        java.util.Collections.reverse(reordered);
        app().getConfigRepository().updateConfig(state -> GroupsState.copy((GroupsState) state, null, reordered, false, null,
                null, null, false, false, false, false, null, false, false, 0, 0, false, 131069));
        waitFor(() -> "Hall".equals(((DeviceSection) state().sections.get(0)).name));
        activity.recreate(); // a rotation
        var again = view(activity.get());
        waitFor(() -> node(again, "Label", SemanticsKeys.SET_TEXT) != null);
        assertEquals("Soil", String.valueOf(node(again, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT)));
        assertEquals("Plant sensor", String.valueOf(field(again, "Cluster").get(SemanticsKeys.EDITABLE_TEXT))); // its card, in the group holding it
        assertTrue(node(again, "Delete panel", null) != null); // the panel's editor, not a new panel's
        click(node(again, "Back", SemanticsKeys.ON_CLICK)); // its back icon leaves it for home
        waitFor(() -> node(again, "Label", SemanticsKeys.SET_TEXT) == null);
    }

    /** With no broker left, a group's Add opens the editor, which asks for a broker first. */
    @Test
    public void aGroupsAddWithNoBrokerOpensTheEditor() throws Exception {
        var view = view(launch());
        BrokerScreens.remove(app(), "b1");
        waitFor(() -> state().brokers.isEmpty());
        tap(view, node(view, "Add panel to Garden", null));
        waitFor(() -> node(view, "Add a broker before creating panels.", null) != null);
    }

    @Test
    public void savedSensorJoinsTheCluster() throws Exception {
        var view = view(launch());
        tap(view, node(view, "Add panel to Plant sensor", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        assertEquals("z2m/plant", String.valueOf(field(view, "Topic").get(SemanticsKeys.EDITABLE_TEXT))); // the card's topic preset
        assertTrue(field(view, "Order") != null); // each field by its own label
        assertTrue(node(view, "Save and publish", null) == null); // a new panel's Save publishes no app-config
        for (String hint : new String[] {"Panels with lower numbers", "Field in the JSON payload", "Topic that provides the ideal"}) {
            assertTrue(hint, node(view, hint, null) != null); // each empty field's own hint
        }
        assertTrue(node(view, "Min field", null) == null); // no ideal range topic: no min and max fields
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Kitchen temp");
        // a sensor without a topic can't be saved
        java.util.function.Supplier<AccessibilityAction> topic = () -> (AccessibilityAction) field(view, "Topic").get(SemanticsKeys.SET_TEXT);
        // The JSON field typed: its decimals follow the last suggestion (°C: 1), as its unit does.
        var jsonField = (AccessibilityAction) field(view, "JSON field").get(SemanticsKeys.SET_TEXT);
        // each of SensorDiscovery's alternatives suggests its unit (and the motion ones their icon), a field read trimmed suggested so
        for (String[] f : new String[][] {{"occupied_heating_setpoint", "°C"}, {"humidity", "%"}, {"battery ", "%"}, {"voc", "ppm"},
                {"co2", "ppm"}, {"active_power", "W"}, {"power", "W"}, {"rms_current", "A"}, {"current", "A"}, {"occupancy", "", "MOTION"},
                {"motion", "", "MOTION"}, {"presence", "", "MOTION"}}) {
            jsonField.action.perform(f[0]);
            idle();
            assertEquals(f[0], f[1], String.valueOf(node(view, "Unit", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT)));
            assertTrue(f[0], f.length < 3 || node(view, f[2], null) != null);
        }
        jsonField.action.perform("pressure");
        idle();
        assertEquals("hPa", String.valueOf(node(view, "Unit", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT))); // a pressure's unit
        jsonField.action.perform("t");
        idle();
        jsonField.action.perform("temperature");
        idle();
        assertEquals("°C", String.valueOf(node(view, "Unit", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT))); // the unit suggested
        assertTrue(node(view, "THERMOMETER", null) != null); // the icon field shows the icon suggested
        // the suggested unit emptied and typed again
        ((AccessibilityAction) node(view, "Unit", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("");
        idle();
        var unit = node(view, "Unit", SemanticsKeys.SET_TEXT);
        ((AccessibilityAction) unit.get(SemanticsKeys.SET_TEXT)).action.perform(unit.get(SemanticsKeys.EDITABLE_TEXT) + "K");
        topic.get().action.perform("");
        idle();
        tap(view, node(view, "Save", null));
        idle();
        assertEquals(2, ((DeviceSection) state().sections.get(0)).entries.size());
        topic.get().action.perform("z2m/plant");
        ((AccessibilityAction) field(view, "Order").get(SemanticsKeys.SET_TEXT)).action.perform("3");
        idle();
        tap(view, node(view, "Save", null));
        waitFor(() -> node(view, "Save", null) == null);
        var added = (SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(2);
        assertEquals(3, added.displayOrder);
        assertEquals("Kitchen temp", added.label);
        assertEquals("b1", added.brokerId);
        assertEquals("z2m/plant", added.topic);
        assertEquals("c1", added.clusterId);
        assertEquals(java.util.List.of(1, "K", Icon.THERMOMETER), java.util.List.of(added.decimals, added.unit, added.icon)); // the icon suggested
        // The group's own Add (PairAction kind 21) keeps none of the card's presets: its panel joins no card.
        tap(view, node(view, "Add panel to Garden", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        // nor a toggle without a command topic
        tap(view, node(view, "Toggle", null));
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Lamp");
        idle();
        tap(view, node(view, "Save", null));
        idle();
        assertEquals(3, ((DeviceSection) state().sections.get(0)).entries.size());
        tap(view, node(view, "Sensor", null));
        tap(view, node(view, "Broker", null)); // its broker picked by name from the brokers' menu
        idle();
        tap(topWindow(), node(topWindow(), "Home", null));
        idle();
        assertEquals(1, windows().size());
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Lone");
        topic.get().action.perform("z2m/lone");
        ((AccessibilityAction) field(view, "JSON field").get(SemanticsKeys.SET_TEXT)).action.perform("humidity"); // a unit, but no temperature: 0 decimals
        idle();
        tap(view, node(view, "Save", null));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 4);
        assertTrue(!"c1".equals(((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(3)).clusterId));
        assertEquals("b1", ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(3)).brokerId);
        assertEquals(0, ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(3)).decimals);
        click(node(view, "Lone", SemanticsKeys.ON_CLICK)); // made editable and nothing else, it stays so
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        click(find(view, SemanticsKeys.TOGGLEABLE_STATE));
        tap(view, node(view, "Save", null));
        waitFor(() -> ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(3)).editable);
        // A new toggle keeps its default payloads in their places and its typed state field; a new button its payload.
        for (String type : new String[] {"[Toggle]", "[Button]"}) {
            tap(view, node(view, "Add panel to Garden", null));
            waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
            tap(view, node(view, type, null));
            idle();
            ((AccessibilityAction) field(view, "Command topic").get(SemanticsKeys.SET_TEXT)).action.perform("z2m/lamp/set");
            ((AccessibilityAction) field(view, type.equals("[Toggle]") ? "State field" : "Payload").get(SemanticsKeys.SET_TEXT)).action.perform("power");
            idle();
            if (type.equals("[Button]")) {
                ((AccessibilityAction) field(view, "Cluster").get(SemanticsKeys.SET_TEXT)).action.perform("Shelf"); // a new card's name
                idle();
            }
            tap(view, node(view, "Save", null));
            waitFor(() -> node(view, "Save", null) == null);
        }
        var entries = ((DeviceSection) state().sections.get(0)).entries;
        assertEquals(java.util.List.of("ON", "OFF", "power", "power"), java.util.List.of(((Toggle) entries.get(4)).onPayload, ((Toggle) entries.get(4)).offPayload,
                ((Toggle) entries.get(4)).stateJsonPath, ((Button) entries.get(5)).payload));
        assertEquals(Icon.GAUGE, ((Button) entries.get(5)).icon); // the editor's icon, kept
        assertTrue(((DeviceSection) state().sections.get(0)).items.stream().anyMatch(c -> ((PanelCluster) c).name.equals("Shelf")
                && ((PanelCluster) c).id.equals(((Button) entries.get(5)).clusterId))); // the button in a new card of that name
        // A toggle's label edited alone is kept (its edit icon: the small clickable on its row), and a button's.
        var valve = node(view, "Valve", null).bounds;
        click(view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.ON_CLICK) != null && n.bounds.width() < 24 && n.bounds.contains(n.bounds.centerX(), valve.centerY())).findFirst().get());
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Tap");
        tap(view, node(view, "Save", null));
        waitFor(() -> "Tap".equals(((Toggle) ((DeviceSection) state().sections.get(0)).entries.get(1)).label));
        openEditor(view, "[Button]");
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Bell");
        tap(view, node(view, "Save", null));
        waitFor(() -> "Bell".equals(((Button) ((DeviceSection) state().sections.get(0)).entries.get(5)).label));
    }
}
