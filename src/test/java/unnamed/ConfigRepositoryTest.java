/*
 * Robolectric tests that build the config repository over a config.json written into the app's
 * files dir, then check loading, in-place updates and saving, reloading into an equal state,
 * export and a by-id import merge, panel reordering, broker deletion and the fallback for broken
 * JSON. Each test writes the file before constructing an AppController, then polls with waitFor
 * until the state shows the file's content. State is always read through the value held by
 * configState, cast to GroupsState. The second file's tests drive the app's screens through
 * TestApp helpers over a seeded config.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.waitFor;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;

import com.welberel.z2mdash.Z2mDashApplication;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The config repository (AppController) as the Application builds it, over a config.json in the
 * app's files dir: load, update and save, export and import, reorder and broker deletion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigRepositoryTest {
    /**
     * Two brokers, a section s1 of three panels with displayOrder 0, 1 and 2, a header-only
     * section s2, two device records, one pending device and a dismissed key. The toggle p2 sets
     * no on or off payload, and p1 sets no idealMinPath, so the defaults ON, OFF and "min" are
     * checked below.
     */
    private static final String CONFIG = "{"
            + "\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"10.0.0.2\",\"keepAliveSeconds\":30,\"cleanSession\":false,\"autoConnect\":false,\"bridges\":[\"z2m2\"]},"
            + "{\"id\":\"b2\",\"name\":\"Garden\",\"hostname\":\"10.0.0.3\",\"port\":8883,\"protocol\":\"SSL\"}],"
            + "\"sections\":[{\"id\":\"s1\",\"name\":\"Living room\",\"entries\":["
            + "{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\",\"id\":\"p1\",\"label\":\"Temp\",\"brokerId\":\"b1\","
            + "\"topic\":\"zigbee2mqtt/th\",\"jsonPath\":\"temperature\",\"unit\":\"C\",\"decimals\":1,\"displayOrder\":0,\"idealMaxPath\":\"high\",\"icon\":\"THERMOMETER\",\"editable\":true},"
            + "{\"type\":\"com.welberel.z2mdash.data.Panel.Toggle\",\"id\":\"p2\",\"label\":\"Lamp\",\"brokerId\":\"b1\","
            + "\"commandTopic\":\"zigbee2mqtt/lamp/set\",\"icon\":\"LIGHT\",\"displayOrder\":1},"
            + "{\"type\":\"com.welberel.z2mdash.data.Panel.Button\",\"id\":\"p3\",\"label\":\"Bell\",\"brokerId\":\"b2\","
            + "\"commandTopic\":\"zigbee2mqtt/bell/set\",\"payload\":\"RING\",\"displayOrder\":2,\"icon\":\"DOORBELL\"}],\"items\":[{\"id\":\"c1\",\"name\":\"Air\"}]},"
            + "{\"id\":\"s2\",\"name\":\"Garden\",\"headerOnly\":true,\"entries\":["
            + "{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\",\"id\":\"p4\",\"label\":\"Soil\",\"brokerId\":\"b2\","
            + "\"topic\":\"zigbee2mqtt/soil\",\"jsonPath\":\"soil_moisture\",\"decimals\":1}]}],"
            + "\"devices\":[{\"brokerId\":\"b1\",\"sensorTopic\":\"zigbee2mqtt/th\",\"appConfigTopic\":\"zigbee2mqtt/th/app\",\"appConfigJson\":\"{\\\"name\\\":\\\"TH\\\"}\",\"entityIds\":[\"p1\"]},"
            + "{\"brokerId\":\"b2\",\"sensorTopic\":\"zigbee2mqtt/soil\",\"appConfigTopic\":\"zigbee2mqtt/soil/app\",\"entityIds\":[\"p4\"]}],"
            + "\"entries\":[{\"brokerId\":\"b1\",\"sensorTopic\":\"zigbee2mqtt/vent\",\"appConfigTopic\":\"zigbee2mqtt/vent/app\",\"deviceName\":\"Vent\"}],\"dismissedKeys\":[\"b1|zigbee2mqtt/old/app\"],\"smokeSilent\":true,\"fromANewerBuild\":{\"x\":1}}"; // a key this build doesn't know is skipped

    private Z2mDashApplication app;
    private File configFile;

    @Before
    public void setUp() throws Exception {
        // The application is constructed directly rather than launched, so it has no base context
        // yet.
        app = new Z2mDashApplication();
        // attachBaseContext is protected in ContextWrapper, so it is invoked by reflection;
        // without a base context, getFilesDir on the next line would have nothing to delegate to.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication());
        configFile = new File(app.getFilesDir(), "config.json");
    }

    /**
     * Each call builds a fresh repository on the app's scope, so a second instance re-reads
     * whatever the first one saved to config.json.
     */
    private AppController repository() {
        return new AppController(app, app.scope);
    }

    private static GroupsState state(AppController repository) {
        return (GroupsState) ((StateRefHolder) repository.configState).getValue();
    }

    private AppController loaded() throws Exception {
        Files.write(configFile.toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        AppController repository = repository();
        // Two brokers is CONFIG's count, so reaching it tells the file has been loaded.
        waitFor(() -> state(repository).brokers.size() == 2);
        return repository;
    }

    private static List<String> panelIds(GroupsState state, String sectionId) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object section : state.sections) {
            // A section id that matches nothing yields an empty list rather than an error.
            if (((DeviceSection) section).id.equals(sectionId)) {
                // Ids are collected in the comparator's order, not the list's. For the loaded s1
                // this gives p1, p2, p3, agreeing with their displayOrder of 0, 1 and 2.
                for (Object panel : CollectionUtils.sortedWith(((DeviceSection) section).entries, new EntryComparator((byte) 18))) {
                    ids.add(((DeviceEntry) panel).getId());
                }
            }
        }
        return ids;
    }

    @Test
    public void loadsUpdatesSavesAndReloads() throws Exception {
        AppController first = loaded();
        GroupsState loaded = state(first);
        assertEquals(Arrays.asList("p1", "p2", "p3"), panelIds(loaded, "s1"));
        DeviceSection living = (DeviceSection) loaded.sections.get(0);
        assertTrue(living.entries.get(0) instanceof SensorConfig);
        assertEquals(Icon.LIGHT, ((Toggle) living.entries.get(1)).icon); // a toggle's icon
        assertEquals(Arrays.asList("ON", "OFF"), Arrays.asList(((Toggle) living.entries.get(1)).onPayload, ((Toggle) living.entries.get(1)).offPayload)); // its payloads left out: ON and OFF
        assertEquals("RING", ((Button) living.entries.get(2)).payload);
        assertEquals(TransportProtocol.SSL, ((ClientOptions) loaded.brokers.get(1)).protocol);
        assertEquals(Arrays.asList("Vent", "b1"), Arrays.asList(((PendingAutoConfigDevice) loaded.entries.get(0)).deviceName,
                ((PendingAutoConfigDevice) loaded.entries.get(0)).brokerId)); // a pending device's name and broker
        ClientOptions home = (ClientOptions) loaded.brokers.get(0);
        SensorConfig temp = (SensorConfig) living.entries.get(0);
        // each setting under its own key (one left at its default would be lost unseen by the round trip below)
        assertEquals(Arrays.asList(30, false, false, Arrays.asList("z2m2"), "C", "min", "high", Icon.THERMOMETER, true, Icon.DOORBELL, "{\"name\":\"TH\"}", true,
                Arrays.asList("b1|zigbee2mqtt/old/app")), Arrays.asList(home.keepAliveSeconds, home.cleanSession, home.autoConnect, home.extraBridges,
                temp.unit, temp.idealMinPath, temp.idealMaxPath, temp.icon, temp.editable, ((Button) living.entries.get(2)).icon,
                ((EntityConfig) loaded.devices.get(0)).appConfigJson, ((DeviceSection) loaded.sections.get(1)).headerOnly, loaded.dismissedKeys));
        // The migration keeps one decimal for temperature and drops it for the soil sensor.
        assertTrue(loaded.converted);
        assertEquals(1, ((SensorConfig) living.entries.get(0)).decimals);
        assertEquals(0, ((SensorConfig) ((DeviceSection) loaded.sections.get(1)).entries.get(0)).decimals);

        // a broker saved again under its id replaces it in place
        first.updateConfig(new TaskDispatcher(BrokerScreens.with((ClientOptions) loaded.brokers.get(1), 1, "Shed"), (byte) 18));
        // b2 was saved again under the name Shed and stays at index 1 instead of being appended,
        // so the list reads Home, Shed.
        assertEquals(Arrays.asList("Home", "Shed"), Arrays.asList(((ClientOptions) state(first).brokers.get(0)).name, ((ClientOptions) state(first).brokers.get(1)).name));
        first.updateConfig(new TaskDispatcher(new DeviceSection("s3", "Kitchen\\Den ", EmptyList.INSTANCE, EmptyList.INSTANCE, false), (byte) 16)); // its backslash and trailing space kept through the file
        // The file is polled until it holds the new section. A second repository built earlier
        // would load the older file and fail the equality below.
        waitFor(() -> {
            try {
                return new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8).contains("Kitchen");
            } catch (Exception e) {
                return false;
            }
        });
        AppController second = repository();
        waitFor(() -> state(second).sections.size() == 3);
        // Whole-state equality, so any field the save drops, or the load reads back differently,
        // fails here.
        assertEquals(state(first), state(second));
    }

    @Test
    public void exportsAllOrBrokersOnlyAndImportMergesById() throws Exception {
        AppController repository = loaded();
        // The full export carries the sections, so the id of the s2 sensor p4 appears in it.
        String full = repository.encodeConfig(true);
        assertTrue(full.contains("\"p4\""));
        String brokersOnly = repository.encodeBrokers();
        assertFalse(brokersOnly.contains("\"p1\""));
        // Decoding the brokers-only export gives both brokers and an empty section list.
        GroupsState exported = repository.decodeConfig(brokersOnly);
        assertEquals(2, exported.brokers.size());
        assertTrue(exported.sections.isEmpty());

        // The import: a Base64 backup holding b2 renamed and a new b3.
        String imported = brokersOnly.replace("\"Garden\"", "\"Shed\"").replace("\"b1\"", "\"b3\"");
        // The backup goes through BackupCodec bytes and Base64 NO_WRAP and back, as a file import
        // would, before it is merged.
        String backup = Base64.encodeToString(BackupCodec.toBytes(imported), Base64.NO_WRAP);
        repository.mergeConfigJson(BackupCodec.decode(Base64.decode(backup, Base64.NO_WRAP)));
        // The merge goes by id. b2 is replaced in place under its new name Shed, b3 is appended,
        // and b1 (Home) is untouched because the renamed import no longer holds b1, giving 3
        // brokers.
        List brokers = state(repository).brokers;
        assertEquals(3, brokers.size());
        assertEquals("Home", ((ClientOptions) brokers.get(0)).name);
        assertEquals("Shed", ((ClientOptions) brokers.get(1)).name);
        assertEquals("b3", ((ClientOptions) brokers.get(2)).id);
    }

    @Test
    public void reorderKeepsEveryPanel() throws Exception {
        AppController repository = loaded();
        // The clock is read before the reorder, so the device record's updatedAt must be stamped
        // at or after it.
        long before = System.currentTimeMillis();
        // No waitFor follows: the state read on the next line already shows the new order.
        repository.enqueueListUpdate("s1", new ArrayList<>(Arrays.asList("p3", "p1", "p2")));
        GroupsState reordered = state(repository);
        assertTrue(((EntityConfig) reordered.devices.get(0)).updatedAt >= before); // the layout change dates its device's record
        assertEquals(Arrays.asList("p3", "p1", "p2"), panelIds(reordered, "s1"));
        // Reordering s1 leaves s2's panel untouched.
        assertEquals(Collections.singletonList("p4"), panelIds(reordered, "s2"));
    }

    @Test
    public void deletingABrokerRemovesItsPanels() throws Exception {
        AppController repository = loaded();
        // Keeps only the first broker, b1, and drops b2. The panels and device record on b2 are
        // still present after this step.
        repository.updateConfig(state -> GroupsState.copy((GroupsState) state,
                Collections.singletonList(((GroupsState) state).brokers.get(0)), null, false, null, null, null, false, false, false,
                false, null, false, false, 0, 0, false, 131070));
        // The counter is handed to the kind-19 dispatcher, which fills in how many panels it
        // removed.
        IntCounter removed = new IntCounter();
        repository.updateConfig(new TaskDispatcher(removed, (byte) 19));
        // Two panels point at b2: p3 in s1 and p4 in s2.
        assertEquals(2, removed.value);
        assertEquals(Arrays.asList("p1", "p2"), panelIds(state(repository), "s1"));
        assertEquals(Collections.emptyList(), panelIds(state(repository), "s2"));
        assertEquals(2, state(repository).sections.size()); // its emptied group stays
        // and its devices
        assertEquals(1, state(repository).devices.size());
        assertEquals("b1", ((EntityConfig) state(repository).devices.get(0)).brokerId);
    }

    @Test
    public void invalidJsonLeavesTheDefaultState() throws Exception {
        // Truncated JSON that cannot parse.
        Files.write(configFile.toPath(), "{\"brokers\": [".getBytes(StandardCharsets.UTF_8));
        AppController repository = repository();
        // The broker count cannot signal completion here, because the default state is expected,
        // so the converted flag is awaited instead.
        waitFor(() -> state(repository).converted); // loaded (and converted)
        assertEquals(repository.migrateSensorModes(new GroupsState(GroupsState.ALL_FIELDS, null)), state(repository)); // the default, converted
        assertEquals("{\"brokers\": [", Files.readString(configFile.toPath())); // the broken file is kept as it is
    }
}
