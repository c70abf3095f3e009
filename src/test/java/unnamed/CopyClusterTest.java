package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home's cluster card: "Copy the panels of" (DispatchLambda2 kind 7), a new cluster with the topic's key replaced; force upload. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class)
public class CopyClusterTest {
    @BeforeClass
    public static void seed() {
        config = ("{'brokers':[{'id':'b1','name':'Home','hostname':'127.0.0.1','port':1,'autoConnect':false}],'sections':[{'id':'s1','name':'Garden',"
                + "'entries':[{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'p1','label':'Moisture','brokerId':'b1','topic':'z2m/plant',"
                + "'idealRangeTopic':'z2m/plant/ideal','clusterId':'c1'},{'type':'com.welberel.z2mdash.data.Panel.Toggle','id':'t1','label':'Valve','brokerId':'b1',"
                + "'commandTopic':'z2m/plant/set','clusterId':'c1'}],'items':[{'id':'c1','name':'Plant sensor','batteryType':'NIMH'}]}],'devices':[{'brokerId':'b1',"
                + "'sensorTopic':'z2m/plant','appConfigTopic':'z2m/plant/app','appConfigJson':'{\\\"name\\\":\\\"Plant sensor\\\",\\\"panels\\\":[\\\"soil\\\"],\\\"panel_ids\\\":[\\\"p1\\\"]}',"
                + "'entityIds':['p1']}]}").replace('\'', '"');
    }

    @Test
    public void copyRewritesTheTopicIntoANewCluster() throws Exception {
        imported(config.replace("\"commandTopic\":\"z2m/plant/set\",\"clusterId\":\"c1\"}", "\"commandTopic\":\"z2m/plant/set\",\"clusterId\":\"c1\"},"
                + "{\"type\":\"com.welberel.z2mdash.data.Panel.Button\",\"id\":\"k1\",\"label\":\"Water\",\"brokerId\":\"b1\",\"commandTopic\":\"z2m/plant/water\",\"clusterId\":\"c1\"}")); // a button in the card too, last by label
        var view = view(launch());
        var icon = node(view, "Copy the panels of Plant sensor", null).bounds;
        // 6dp above the 28dp icon, inside its 48dp minimum touch target, on the edge it shares with Rename: equally near, the later one is hit
        tap(view, icon.left, icon.top - 6);
        waitFor(() -> node(topWindow(), "Topic", SemanticsKeys.SET_TEXT) != null);
        var dialog = topWindow();
        assertTrue(node(dialog, "very broad", null) == null); // z2m/plant has a '/': no warning
        assertEquals("Plant sensor", String.valueOf(field(dialog, "Cluster").get(SemanticsKeys.EDITABLE_TEXT))); // each field shows its own preset
        ((AccessibilityAction) node(dialog, "Cluster", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform(" ");
        click(node(dialog, "Save", SemanticsKeys.ON_CLICK));
        assertEquals(2, windows().size()); // a blank name copies nothing: the dialog stays
        ((AccessibilityAction) node(dialog, "Cluster", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Tomato");
        ((AccessibilityAction) node(dialog, "Topic", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/tomato");
        waitFor(() -> node(dialog, "Save", null) != null);
        tap(dialog, node(dialog, "Save", null));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 6);
        assertEquals(1, windows().size()); // the dialog closed
        var section = (DeviceSection) state().sections.get(0);
        var copy = (SensorConfig) section.entries.get(3);
        assertEquals(List.of("z2m/tomato", "z2m/tomato/ideal"), List.of(copy.topic, copy.idealRangeTopic));
        assertEquals(List.of("min", "max"), List.of(copy.idealMinPath, copy.idealMaxPath)); // its ideal range read as before
        assertEquals(List.of(0, 1), List.of(copy.displayOrder, ((Toggle) section.entries.get(4)).displayOrder)); // placed from 0, nothing placed before
        assertEquals("z2m/tomato/set", ((Toggle) section.entries.get(4)).commandTopic); // a toggle without a state topic is left out of the common topic
        assertEquals("z2m/tomato/water", ((Button) section.entries.get(5)).commandTopic); // the button's too
        assertTrue(!"c1".equals(copy.clusterId) && section.items.stream()
                .anyMatch(c -> ((PanelCluster) c).id.equals(copy.clusterId) && ((PanelCluster) c).name.equals("Tomato")
                && ((PanelCluster) c).batteryType == BatteryType.NIMH));
        // a Copy with the topic field emptied keeps the topics
        tap(view, node(view, "Copy the panels of Plant sensor", null));
        waitFor(() -> node(topWindow(), "Topic", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) node(topWindow(), "Topic", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("");
        tap(topWindow(), node(topWindow(), "Save", null));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 9);
        assertEquals("z2m/plant", ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(6)).topic);
        // the card's topics changed while the dialog is open (here by restores): Save replaces the key the Topic field showed
        AppUtils.importSettings(app(), config, false);
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 2 && node(view, "Copy the panels of Tomato", null) == null);
        click(node(view, "Copy the panels of Plant sensor", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(topWindow(), "Topic", SemanticsKeys.SET_TEXT) != null);
        AppUtils.importSettings(app(), config.replace("\"topic\":\"z2m/plant\"", "\"topic\":\"z2m/plant/soil\""), false);
        idle();
        ((AccessibilityAction) node(topWindow(), "Topic", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/pot");
        tap(topWindow(), node(topWindow(), "Save", null));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 4);
        assertEquals("z2m/pot/set", ((Toggle) ((DeviceSection) state().sections.get(0)).entries.get(3)).commandTopic);
        // an editable sensor's value dialog, its topic changed while it is open: Save writes to the topic the sensor has now
        String editable = config.replace("\"clusterId\":\"c1\"},", "\"clusterId\":\"c1\",\"editable\":true},");
        AppUtils.importSettings(app(), editable, false);
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 2 && ((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0)).editable);
        idle();
        click(node(view, "Moisture", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(topWindow(), "Save", SemanticsKeys.ON_CLICK) != null);
        AppUtils.importSettings(app(), editable.replace("\"topic\":\"z2m/plant\"", "\"topic\":\"z2m/soil\""), false);
        idle();
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("30");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> ((List<?>) app().getConnectionManager().logEntries.getValue()).stream().anyMatch(e -> ((LogEntry) e).outgoing
                && List.of("z2m/plant", "z2m/soil").contains(((LogEntry) e).topic)));
        assertTrue(((List<?>) app().getConnectionManager().logEntries.getValue()).stream().anyMatch(e -> ((LogEntry) e).outgoing && ((LogEntry) e).topic.equals("z2m/soil")));
        assertTrue(((EntityConfig) state().devices.get(0)).appConfigJson.contains("Plant sensor")); // a device's record on another topic keeps its app-config
        // written to that record's app-config topic on another broker, the record keeps it too
        AppUtils.importSettings(app(), editable.replace("false}]", "false},{\"id\":\"b2\",\"hostname\":\"127.0.0.1\",\"port\":1,\"autoConnect\":false}]")
                .replace("\"brokerId\":\"b1\",\"topic\":\"z2m/plant\"", "\"brokerId\":\"b2\",\"topic\":\"z2m/plant/app\""), false);
        waitFor(() -> "b2".equals(((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0)).brokerId));
        idle();
        click(node(view, "Moisture", SemanticsKeys.ON_CLICK));
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("31");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> ((List<?>) app().getConnectionManager().logEntries.getValue()).stream().anyMatch(e -> ((LogEntry) e).outgoing && ((LogEntry) e).topic.equals("z2m/plant/app")));
        assertTrue(((EntityConfig) state().devices.get(0)).appConfigJson.contains("Plant sensor"));
    }

    /**
     * The card's rename and retopic dialogs (GroupDialogs): the new name and topic reach the device's app-config, with a newer order_version;
     * a newer app-config the broker holds, not yet taken here, is built on; with the broker off, the retopic builds on the rename, not on that older one.
     */
    @Test
    public void renameAndRetopicReachTheAppConfig() throws Exception {
        imported(config.replace("\"commandTopic\":\"z2m/plant/set\"", "\"commandTopic\":\"z2m/plant/set\",\"stateTopic\":\"z2m/plant\""));
        var view = view(launch());
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"panel_units\":[\"%\"],\"panel_clusters\":[\" \"],\"order_version\":1}"));
        click(node(view, "Rename Plant sensor", SemanticsKeys.ON_CLICK)); // its sensor's blank own cluster there is the device's card: the name goes to it
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Bed");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Change the topic of the panels of Bed", SemanticsKeys.ON_CLICK) != null);
        assertEquals(1, windows().size()); // the rename dialog closed
        click(node(view, "Change the topic of the panels of Bed", SemanticsKeys.ON_CLICK));
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/bed");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> {
            var config = Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson);
            return config.name.equals("Bed") && config.panelTopics.equals(List.of("z2m/bed")) && config.panelUnits.equals(List.of("%"))
                    && config.orderVersion != null && config.orderVersion > 1; // newer for other apps
        });
        // the panels themselves too, the toggle's command topic with them
        var section = (DeviceSection) state().sections.get(0);
        assertEquals(List.of("z2m/bed", "z2m/bed/set", "z2m/bed/ideal", "z2m/bed"), List.of(((SensorConfig) section.entries.get(0)).topic,
                ((Toggle) section.entries.get(1)).commandTopic, ((SensorConfig) section.entries.get(0)).idealRangeTopic, ((Toggle) section.entries.get(1)).stateTopic));
        tap(view, node(view, "Copy the panels of Bed", null)); // copied, the toggle's state topic takes the new topic too
        waitFor(() -> node(topWindow(), "Topic", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) node(topWindow(), "Topic", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/pot");
        tap(topWindow(), node(topWindow(), "Save", null));
        waitFor(() -> "z2m/pot".equals(((Toggle) ((DeviceSection) state().sections.get(0)).entries.get(3)).stateTopic));
    }

    /** A card renamed on another phone (a newer app-config of its device) takes the new name, also when the app-config gives it an id of its own; it keeps its battery type. A null among the panels is none. */
    @Test
    public void aNewerAppConfigRenamesItsCards() throws Exception {
        String appConfig = "{'name':'Plant','panels':['temperature'],'panel_ids':['p1'],'panel_cluster_ids':['air'],'panel_clusters':['%s']%s}";
        imported(("{'brokers':[{'id':'b1','name':'Home','hostname':'127.0.0.1','port':9}],'sections':[{'id':'s1','name':'Garden','entries':["
                + "{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'p1','label':'Temp','brokerId':'b1','topic':'z2m/plant','jsonPath':'temperature',"
                + "'clusterId':'air'}],'items':[{'id':'air','name':'Air','batteryType':'NIMH'}]}],'devices':[{'brokerId':'b1','sensorTopic':'z2m/plant','appConfigTopic':"
                + "'z2m/plant/app','appConfigJson':'" + String.format(appConfig, "Air", "").replace("'", "\\\"") + "','entityIds':['p1'],'updatedAt':1000}]}")
                .replace('\'', '"'));
        var view = view(launch());
        tap(view, node(view, "Temp", null)); // its editor open meanwhile
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"temperature\":21}", "b1|z2m/plant/app",
                String.format(appConfig, "Outdoor", ",'order_version':4000000000000,'panel_units':['X']").replace("'temperature'", "'temperature',null").replace('\'', '"')));
        waitFor(() -> "X".equals(((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0)).unit));
        idle();
        ((AccessibilityAction) field(view, "Decimals").get(SemanticsKeys.SET_TEXT)).action.perform("2");
        click(node(view, "Save and publish", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Rename Outdoor", SemanticsKeys.ON_CLICK) != null);
        assertEquals(((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0)).unit, // the unit it saved is the one republished
                Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson).panelUnits.get(0));
        assertEquals("air", ((DeviceEntry) ((DeviceSection) state().sections.get(0)).entries.get(0)).getClusterId());
        assertEquals(BatteryType.NIMH, ((PanelCluster) ((DeviceSection) state().sections.get(0)).items.get(0)).batteryType);
        tap(view, node(view, "Temp", null)); // open again while a newer app-config moves the device to another group: Save edits it there
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"temperature\":21}", "b1|z2m/plant/app",
                String.format(appConfig, "Air", ",'order_version':5000000000000,'group':'Shed'").replace("['air']", "['c9']").replace('\'', '"')));
        waitFor(() -> state().sections.size() == 2 && ((DeviceSection) state().sections.get(1)).entries.size() == 1);
        idle();
        click(node(view, "Save and publish", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Rename Air", SemanticsKeys.ON_CLICK) != null);
        assertEquals(0, ((DeviceSection) state().sections.get(0)).entries.size());
        assertEquals("c9", ((DeviceEntry) ((DeviceSection) state().sections.get(1)).entries.get(0)).getClusterId()); // in the card it was rebuilt in
        // a newer message that is no app-config (no name) is not taken as the device's; a new device in the same pass tells it was seen
        String kept = ((EntityConfig) state().devices.get(0)).appConfigJson;
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"temperature\":21}", "b1|z2m/plant/app",
                "{\"name\":\"\",\"order_version\":5500000000000}", "b1|z2m/pot/app", "{\"name\":\"Pot\"}"));
        waitFor(() -> !state().entries.isEmpty());
        assertEquals(kept, ((EntityConfig) state().devices.get(0)).appConfigJson);
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"temperature\":21}", "b1|z2m/plant/app",
                "{\"name\":\"Plant\"}", "b1|z2m/pump/app", "{\"name\":\"Pump\"}")); // nor one without order_version
        waitFor(() -> state().entries.stream().anyMatch(e -> ((PendingAutoConfigDevice) e).deviceName.equals("Pump")));
        assertEquals(kept, ((EntityConfig) state().devices.get(0)).appConfigJson);
        // another phone deleted its last panel: its record goes here too, as on that phone
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"temperature\":21}", "b1|z2m/plant/app",
                "{\"name\":\"Plant\",\"panels\":[],\"order_version\":6000000000000}"));
        waitFor(() -> state().devices.isEmpty());
    }

    /** Of two groups of one name, another phone's newer app-config that names that group (by name only) rebuilds the device in the one it is in. */
    @Test
    public void aNewerAppConfigKeepsTheDeviceInItsNamesakeGroup() throws Exception {
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','jsonPath':'soil','id':";
        String appConfig = "{'name':'Plant','group':'garden','panels':['soil'],'labels':['%s']%s}";
        imported(("{'brokers':[{'id':'b1','name':'Home','hostname':'127.0.0.1','port':9}],'sections':[{'id':'g1','name':'Garden','entries':["
                + p + "'p1','label':'Other','topic':'z2m/other','clusterId':'c1'}],'items':[{'id':'c1','name':'Pots'}]},{'id':'g2','name':'Garden','entries':["
                + p + "'p3','label':'Moist','topic':'z2m/plant','clusterId':'c2'}],'items':[{'id':'c2','name':'Plant'}]}],'devices':[{'brokerId':'b1',"
                + "'sensorTopic':'z2m/plant','appConfigTopic':'z2m/plant/app','appConfigJson':'" + String.format(appConfig, "Moist", "").replace("'", "\\\"")
                + "','entityIds':['p3'],'updatedAt':1000}]}").replace('\'', '"'));
        var view = view(launch());
        waitFor(() -> node(view, "Moist", null) != null);
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":40}", "b1|z2m/plant/app",
                String.format(appConfig, "Soil", ",'order_version':4000000000000").replace('\'', '"')));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).updatedAt == 4000000000000L && state().sections.stream() // the rebuild, written after its record
                .anyMatch(s -> ((DeviceSection) s).entries.stream().anyMatch(e -> "Soil".equals(((DeviceEntry) e).getLabel()))));
        idle();
        assertEquals(1, ((DeviceSection) state().sections.get(0)).entries.size()); // the first Garden keeps its own panel alone
        assertEquals("Soil", ((SensorConfig) ((DeviceSection) state().sections.get(1)).entries.get(0)).label);
        // a blank group_id names no group either
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":40}", "b1|z2m/plant/app",
                String.format(appConfig, "Wet", ",'group_id':' ','order_version':5000000000000").replace('\'', '"')));
        waitFor(() -> ((DeviceSection) state().sections.get(1)).entries.stream().anyMatch(e -> "Wet".equals(((DeviceEntry) e).getLabel()))
                || ((DeviceSection) state().sections.get(0)).entries.stream().anyMatch(e -> "Wet".equals(((DeviceEntry) e).getLabel())));
        assertEquals(1, ((DeviceSection) state().sections.get(0)).entries.size());
        // a group_id names its group, also one of the name of the device's own
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":40}", "b1|z2m/plant/app",
                String.format(appConfig, "Damp", ",'group_id':'g1','order_version':6000000000000").replace('\'', '"')));
        waitFor(() -> state().sections.stream().anyMatch(s -> ((DeviceSection) s).entries.stream().anyMatch(e -> "Damp".equals(((DeviceEntry) e).getLabel()))));
        assertEquals(2, ((DeviceSection) state().sections.get(0)).entries.size());
    }

    /** The card's rename reaches its panel's own card in its device's app-config ("panel_clusters"). */
    @Test
    public void aRenameReachesAPanelsOwnCard() throws Exception {
        imported(config.replace("\\\"panel_ids\\\"", "\\\"panel_clusters\\\":[\\\"Plant sensor\\\"],\\\"panel_ids\\\""));
        var view = view(launch());
        click(node(view, "Rename Plant sensor", SemanticsKeys.ON_CLICK));
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform(" ");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        assertEquals(2, windows().size()); // a blank name renames nothing: the dialog stays
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Bed");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> List.of("Bed").equals(Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson).panelClusters));
    }

    /** A card renamed to the name of another card of its group joins that one: a cluster is found by its name. A name left as it is joins none. */
    @Test
    public void aCardRenamedToAnotherCardsNameJoinsIt() throws Exception {
        String panel = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'plant','label':";
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + panel + "'Moisture','id':'p1','clusterId':'c1'}," + panel
                + "'Light','id':'p2','clusterId':'c2'}," + panel + "'Rain','id':'p3','clusterId':'c3'}],"
                + "'items':[{'id':'c1','name':'Plant sensor'},{'id':'c2','name':'Bed'},{'id':'c3','name':'Bed'}]}]}").replace('\'', '"'));
        var view = view(launch());
        click(node(view, "Rename Bed", SemanticsKeys.ON_CLICK));
        assertTrue(node(topWindow(), "Bed", SemanticsKeys.SET_TEXT) != null); // the field starts from the card's name
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        click(node(view, "Rename Plant sensor", SemanticsKeys.ON_CLICK));
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Bed");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        var section = (DeviceSection) state().sections.get(0);
        assertEquals(List.of("c2", "c3"), section.items.stream().map(c -> ((PanelCluster) c).id).toList());
        assertEquals("c2", ((DeviceEntry) section.entries.get(0)).getClusterId());
        tap(view, node(view, "Rain", null)); // saved as it is, a panel stays in its own card of that name
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        assertEquals("c3", ((DeviceEntry) ((DeviceSection) state().sections.get(0)).entries.get(2)).getClusterId());
        click(node(view, "Rename Bed", SemanticsKeys.ON_CLICK)); // a name no other card has: that card takes it, joining none
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Tub");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        assertEquals(List.of("Bed", "Tub"), ((DeviceSection) state().sections.get(0)).items.stream().map(c -> ((PanelCluster) c).name).toList());
        // Their common topic has no '/': copying them is warned about as very broad.
        tap(view, node(view, "Copy the panels of Bed", null));
        waitFor(() -> node(topWindow(), "very broad", null) != null);
        // panels sharing no topic level: the warning names the key as "(nothing)"
        AppUtils.importSettings(app(), ("{'sections':[{'id':'s9','name':'Yard','entries':[" + panel + "'Moisture','id':'p1','clusterId':'c1'},"
                + panel.replace("'plant'", "'yard'") + "'Light','id':'p2','clusterId':'c1'}],'items':[{'id':'c1','name':'Lawn'}]}]}").replace('\'', '"'), false);
        waitFor(() -> node(view, "Copy the panels of Lawn", null) != null && windows().size() == 1);
        tap(view, node(view, "Copy the panels of Lawn", null));
        waitFor(() -> node(topWindow(), "The key (nothing) is very broad", null) != null);
    }

    /** The card's battery button (GroupAction kind 1): "Force upload for Garden?", Upload republishes the device's app-config. */
    @Test
    public void forceUploadRepublishesTheAppConfig() throws Exception {
        var app = app();
        var view = view(launch());
        tap(view, node(view, "Battery of Plant sensor", null));
        waitFor(() -> node(topWindow(), "Force upload for Garden?", null) != null);
        click(node(topWindow(), "Cancel", SemanticsKeys.ON_CLICK));
        assertEquals(1, windows().size()); // Cancel closes it
        tap(view, node(view, "Battery of Plant sensor", null));
        waitFor(() -> node(topWindow(), "Force upload for Garden?", null) != null);
        tap(topWindow(), node(topWindow(), "Upload", null));
        waitFor(() -> ((EntityConfig) state().devices.get(0)).updatedAt > 0);
        assertTrue(((List<?>) app.getConnectionManager().logEntries.getValue()).stream()
                .anyMatch(e -> ((LogEntry) e).outgoing && ((LogEntry) e).topic.equals("z2m/plant/app")));
        assertEquals(1, windows().size()); // the dialog closed
        // another phone's newer app-config, c1 the device's own card ("cluster_id") and no battery_type: the card keeps NiMH, as on that phone
        app.getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":30}", "b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"cluster_id\":\"c1\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"labels\":[\"Soil\"],\"order_version\":4000000000000}"));
        waitFor(() -> node(view, "[30, Soil]", null) != null);
        assertTrue(node(view, "Battery of Plant sensor", null) != null);
        // a blank battery_type gives none either: the card keeps NiMH
        app.getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":30}", "b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"cluster_id\":\"c1\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"labels\":[\"Wet\"],\"battery_type\":\"\",\"order_version\":4100000000000}"));
        waitFor(() -> node(view, "[30, Wet]", null) != null);
        assertTrue(node(view, "Battery of Plant sensor", null) != null);
        // and moved to another group by that phone, where its card goes with it (AttributeUpdate.moveCard): still NiMH
        app.getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":30}", "b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"cluster_id\":\"c1\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"group\":\"Shed\",\"order_version\":5000000000000}"));
        waitFor(() -> state().sections.size() == 2 && ((DeviceSection) state().sections.get(1)).entries.size() == 1);
        assertEquals(BatteryType.NIMH, ((PanelCluster) ((DeviceSection) state().sections.get(1)).items.get(0)).batteryType);
        // typed STANDARD there, then moved back to Garden, whose c1 the Valve still uses: that card keeps its NiMH
        app.getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":30}", "b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"cluster_id\":\"c1\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"group\":\"Shed\",\"battery_type\":\"standard\",\"order_version\":6000000000000}"));
        waitFor(() -> ((PanelCluster) ((DeviceSection) state().sections.get(1)).items.get(0)).batteryType == BatteryType.STANDARD);
        app.getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":30}", "b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"cluster_id\":\"c1\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"group\":\"Garden\",\"order_version\":7000000000000}"));
        waitFor(() -> ((DeviceSection) state().sections.get(0)).entries.size() == 2);
        assertEquals(BatteryType.NIMH, ((PanelCluster) ((DeviceSection) state().sections.get(0)).items.get(0)).batteryType);
        // moved to Shed again, then its card dropped on Garden's header (DragDropHandler's call): the Valve stays in c1 there
        app.getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":30}", "b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"cluster_id\":\"c1\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"group\":\"Shed\",\"order_version\":8000000000000}"));
        waitFor(() -> ((DeviceSection) state().sections.get(1)).entries.size() == 1);
        // Shed's c1, STANDARD, is the one it left there, which no panel uses: its NiMH from Garden goes with it
        assertEquals(BatteryType.NIMH, ((PanelCluster) ((DeviceSection) state().sections.get(1)).items.get(0)).batteryType);
        app.getConfigRepository().enqueueAttributeUpdate(((DeviceSection) state().sections.get(1)).id, "s1", "c1", "__header__");
        assertEquals(List.of("t1", "p1"), ((DeviceSection) state().sections.get(0)).entries.stream().map(e -> ((DeviceEntry) e).getId()).toList());
        // a card named without an id (c1|Pot) that a move left in Shed doesn't give its NiMH to the device's card when it comes back typed standard
        String named = "{\"name\":\"Plant sensor\",\"cluster_id\":\"c1\",\"panels\":[\"soil\"],\"panel_clusters\":[\"%s\"],\"group\":\"%s\",\"battery_type\":\"%s\",\"order_version\":%s}";
        for (String[] step : new String[][] {{"Pot", "Shed", "nimh", "9000000000000"}, {"Bed", "Garden", "standard", "9100000000000"}, {"Pot", "Shed", "standard", "9200000000000"}}) {
            app.getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":30}", "b1|z2m/plant/app", String.format(named, (Object[]) step)));
            waitFor(() -> ((DeviceSection) state().sections.get(step[1].equals("Shed") ? 1 : 0)).entries.stream()
                    .anyMatch(e -> ("c1|" + step[0]).equals(((DeviceEntry) e).getClusterId())));
        }
        assertEquals(BatteryType.STANDARD, ErrorFactory.pendingFor((DeviceSection) state().sections.get(1), "c1|Pot").batteryType);
        // an app-config with no battery_type (as this app writes) joining Bed, left in Garden with no panel and NiMH: the card keeps NiMH
        for (String[] step : new String[][] {{"Bed", "Garden", "nimh", "9300000000000"}, {"Pot", "Shed", "nimh", "9400000000000"}, {"Bed", "Garden", "", "9500000000000"}}) {
            app.getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":30}", "b1|z2m/plant/app",
                    String.format(named, (Object[]) step).replace(",\"battery_type\":\"\"", "")));
            waitFor(() -> ((DeviceSection) state().sections.get(step[1].equals("Shed") ? 1 : 0)).entries.stream()
                    .anyMatch(e -> ("c1|" + step[0]).equals(((DeviceEntry) e).getClusterId())));
        }
        assertEquals(BatteryType.NIMH, ErrorFactory.pendingFor((DeviceSection) state().sections.get(0), "c1|Bed").batteryType);
    }

    /** A card dropped on its group's card of the same id joins it in that card's place (AttributeUpdate.moveCard). */
    @Test
    public void aCardDroppedOnACardOfItsIdJoinsItInPlace() throws Exception {
        String panel = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'plant','label':'L','id':";
        imported(("{'sections':[{'id':'s1','name':'Garden','entries':[" + panel + "'a1','clusterId':'cA','displayOrder':0}," + panel
                + "'g1','clusterId':'c1','displayOrder':1000}," + panel + "'b1','clusterId':'cB','displayOrder':2000}],'items':[{'id':'cA','name':'A'},"
                + "{'id':'c1','name':'G'},{'id':'cB','name':'B'},{'id':'cO','name':'O'}]},{'id':'s2','name':'Shed','entries':[" + panel + "'q1','clusterId':'c1'}," + panel + "'o1','clusterId':'cO'}],"
                + "'items':[{'id':'c1','name':'S'},{'id':'cB','name':'Old'}]}]}").replace('\'', '"'));
        launch();
        app().getConfigRepository().enqueueAttributeUpdate("s2", "s1", "c1", "c1");
        var garden = new java.util.ArrayList<DeviceEntry>(((DeviceSection) state().sections.get(0)).entries);
        garden.sort(java.util.Comparator.comparingInt(DeviceEntry::getDisplayOrder));
        assertEquals(List.of("a1", "g1", "q1", "b1"), garden.stream().map(DeviceEntry::getId).toList());
        assertEquals(List.of("cA", "c1", "cB", "cO"), ((DeviceSection) state().sections.get(0)).items.stream().map(c -> ((PanelCluster) c).id).toList()); // joined: one c1, G
        app().getConfigRepository().enqueueAttributeUpdate("s1", "s2", "cB", "__header__"); // onto Shed, where an unused cB was left: B shows
        assertEquals("B", ErrorFactory.pendingFor((DeviceSection) state().sections.get(1), "cB").name);
        app().getConfigRepository().enqueueAttributeUpdate("s2", "s1", "cO", "__header__"); // a card Shed lists no cluster for, onto Garden's unused cO: O stays
        assertEquals("O", ErrorFactory.labelFor((DeviceSection) state().sections.get(0), "cO"));
    }

    /** After another phone deleted the pump's toggle, the card's Change the topic moves the Flush button on the toggle's command topic in that newer app-config too. */
    @Test
    public void retopicMovesAButtonOnItsToggleTopicInANewerAppConfig() throws Exception {
        var view = PanelEditorTest.pumpWithItsToggleDeletedElsewhere();
        click(node(view, "Change the topic of the panels of Pump", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(topWindow(), "Save", SemanticsKeys.ON_CLICK) != null);
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/pool");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> "z2m/pool/set".equals(((Button) ((DeviceSection) state().sections.get(0)).entries.get(1)).commandTopic));
        var controls = Modes.parseDeviceAppConfig(AppHelpers.readGroupRecordText(app(), (EntityConfig) state().devices.get(0))).controls;
        assertEquals("z2m/pool/set", ((java.util.Map) controls.get(0)).get("command_topic"));
    }

    /** The card's Change the topic saved with the topic it shows moves nothing: no app-config republished, no record stamped; the dialog closes. */
    @Test
    public void retopicToTheSameTopicChangesNothing() throws Exception {
        var view = view(launch());
        String before = app().getConfigRepository().encodeConfig(true);
        click(node(view, "Change the topic of the panels of Plant sensor", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(topWindow(), "Save", SemanticsKeys.ON_CLICK) != null);
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(topWindow(), "Save", SemanticsKeys.ON_CLICK) == null);
        Thread.sleep(300);
        idle();
        assertEquals(before, app().getConfigRepository().encodeConfig(true));
    }

    /** A card of three devices' topics starts Change the topic at their common topic: the levels all share, not the first's. */
    @Test
    public void retopicStartsAtTheCommonTopicOfThreeDevices() throws Exception {
        String sensor = ",{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\",\"id\":\"%s\",\"label\":\"%s\",\"brokerId\":\"b1\",\"topic\":\"z2m/%s\",\"clusterId\":\"c1\"}";
        imported(config.replace("\"commandTopic\":\"z2m/plant/set\",\"clusterId\":\"c1\"}", "\"commandTopic\":\"z2m/plant/set\",\"clusterId\":\"c1\"}"
                + String.format(sensor, "p8", "Bee", "bee") + String.format(sensor, "p9", "Ant", "ant")));
        var view = view(launch());
        click(node(view, "Change the topic of the panels of Plant sensor", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(topWindow(), "Save", SemanticsKeys.ON_CLICK) != null);
        assertEquals("z2m", String.valueOf(find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT)));
    }

    /** Change the topic moves the panels the card holds at Save: one that another phone's newer app-config took out of the card meanwhile keeps its topic,
     *  and another device's panel brought in from outside the topic keeps its app-config. */
    @Test
    public void retopicMovesThePanelsTheCardHoldsNow() throws Exception {
        imported(config.replace("\"entries\":[", "\"entries\":[{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\",\"id\":\"p9\",\"label\":\"Bee\","
                + "\"brokerId\":\"b1\",\"topic\":\"z2m/bee\",\"jsonPath\":\"temp\",\"clusterId\":\"b1|z2m/bee\"},").replace("\"devices\":[", "\"devices\":[{\"brokerId\":\"b1\","
                + "\"sensorTopic\":\"z2m/bee\",\"appConfigTopic\":\"z2m/bee/app\",\"appConfigJson\":\"{\\\"name\\\":\\\"Bee\\\"}\",\"entityIds\":[\"p9\"]},"));
        var view = view(launch());
        click(node(view, "Change the topic of the panels of Plant sensor", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(topWindow(), "Save", SemanticsKeys.ON_CLICK) != null);
        String bee = "{\"name\":\"Bee\",\"panels\":[\"temp\"],\"panel_ids\":[\"p9\"],\"panel_cluster_ids\":[\"c1\"],\"order_version\":4000000000000}";
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":40}", "b1|z2m/plant/app",
                "{\"name\":\"Plant sensor\",\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"panel_clusters\":[\"Power\"],\"order_version\":4000000000000}",
                "b1|z2m/bee", "{\"temp\":20}", "b1|z2m/bee/app", bee));
        java.util.function.Function<String, DeviceEntry> panel = id -> (DeviceEntry) ((DeviceSection) state().sections.get(0)).entries.stream()
                .filter(e -> ((DeviceEntry) e).getId().equals(id)).findFirst().get();
        waitFor(() -> !"c1".equals(panel.apply("p1").getClusterId()) && "c1".equals(panel.apply("p9").getClusterId())); // Moisture out, Bee in
        idle();
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/bed");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> "z2m/bed/set".equals(((Toggle) panel.apply("t1")).commandTopic));
        assertEquals("z2m/plant", ((SensorConfig) panel.apply("p1")).topic); // Power's panel stays
        assertEquals(bee, state().devices.stream().map(d -> ((EntityConfig) d).appConfigJson).filter(t -> ((String) t).contains("Bee")).findFirst().get()); // nothing of Bee moved
    }

    /** Another phone's editor renamed the card to "Porch " (a trailing space), in its name and in the panel that named the card as its own: one card here too. */
    @Test
    public void aNewerAppConfigNamedWithATrailingSpaceKeepsOneCard() throws Exception {
        imported(config);
        view(launch());
        app().getConnectionManager().messages.set(null, java.util.Map.of("b1|z2m/plant", "{\"soil\":40}", "b1|z2m/plant/app", "{\"name\":\"Porch \","
                + "\"panels\":[\"soil\"],\"panel_ids\":[\"p1\"],\"panel_clusters\":[\"Porch \"],\"controls\":[{\"type\":\"toggle\",\"label\":\"Valve\"}],\"order_version\":4200000000000}"));
        java.util.function.Supplier<List> cards = () -> ((DeviceSection) state().sections.get(0)).entries.stream()
                .filter(e -> ((EntityConfig) state().devices.get(0)).entityIds.contains(((DeviceEntry) e).getId())).map(e -> ((DeviceEntry) e).getClusterId()).distinct().toList();
        waitFor(() -> ((EntityConfig) state().devices.get(0)).updatedAt == 4200000000000L && !cards.get().contains("c1"));
        assertEquals(List.of("b1|z2m/plant"), cards.get()); // its sensor and its toggle, in its own card
    }
}
