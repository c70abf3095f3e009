package com.welberel.z2mdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.welberel.z2mdash.service.MqttForegroundService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppActionHandler;
import unnamed.Builders;
import unnamed.ContentView;
import unnamed.DeviceEntry;
import unnamed.DeviceSection;
import unnamed.GroupsState;
import unnamed.Job;
import unnamed.JobKey;
import unnamed.MqttClient;
import unnamed.PanelCluster;
import unnamed.PendingAutoConfigDevice;
import unnamed.RangeState;
import unnamed.SemanticsKeys;
import unnamed.SensorConfig;
import unnamed.TaskDispatcher;
import unnamed.TestApp;

/**
 * The app from its start (Z2mDashApplication.onCreate, with a config.json in its files dir) against
 * a Mosquitto broker on which the Zigbee2MQTT stand-in publishes device states: the alert and
 * auto-config managers post and cancel their notifications; MainActivity from the launcher intent shows
 * home and starts the foreground service, which posts its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class)
public class AppStartTest {
    private static Broker broker;

    @BeforeClass
    public static void startBroker() throws Exception {
        broker = new Broker(0).start();
        config = "{\"brokers\":[{\"id\":\"b1\",\"name\":\"Test\",\"hostname\":\"127.0.0.1\",\"port\":" + broker.port
                + ",\"baseTopic\":\"z2m\",\"showReconnectionStatus\":true}],"
                + "\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\",\"entries\":["
                + "{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\",\"id\":\"p1\",\"label\":\"Moisture\",\"brokerId\":\"b1\","
                + "\"topic\":\"z2m/plant\",\"jsonPath\":\"soil_moisture\",\"idealRangeTopic\":\"z2m/plant/ideal\",\"clusterId\":\"c1\"},"
                + "{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\",\"id\":\"p2\",\"label\":\"Hallway alarm\",\"brokerId\":\"b1\","
                + "\"topic\":\"z2m/alarm\",\"jsonPath\":\"smoke\"},"
                + "{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\",\"id\":\"p3\",\"label\":\"Bed soil\",\"brokerId\":\"b1\",\"topic\":\"z2m/plant\",\"jsonPath\":\"soil_moisture\",\"idealRangeTopic\":\"z2m/plant/ideal\"}],"
                + "\"items\":[{\"id\":\"c1\",\"name\":\"Plant sensor\"}]}],"
                + "\"lowBatteryEnabled\":true,\"smokeEnabled\":true,\"wateringEnabled\":true}";
    }

    @AfterClass
    public static void stopBroker() throws Exception {
        broker.stop();
        for (File file : broker.dir.listFiles()) {
            file.delete();
        }
        broker.dir.delete();
    }

    @After
    public void stopApp() {
        Z2mDashApplication app = app();
        ((Job) app.scope.getCallerFrame().get(JobKey.KEY)).cancel(null);
        for (Object client : app.getConnectionManager().clients.values()) {
            ((MqttClient) client).disconnect();
        }
    }

    @Test
    public void alertsAndPendingDevicesFollowTheDeviceStates() throws Exception {
        Z2mDashApplication app = app();
        connected("b1");

        // First readings: they never alert (the moisture starts below the middle of its ideal range,
        // 30 to 50); the valve's app-config makes it a pending device.
        z2m("device plant EndDevice", "device alarm EndDevice", "device valve EndDevice",
                "state plant {\"battery\":50,\"soil_moisture\":35}", "state alarm {\"smoke\":false,\"battery\":90}",
                "publish plant/ideal {\"min\":30,\"max\":50}", "publish valve/app {\"name\":\"Garden valve\",\"controls\":[]}");
        waitFor(() -> app.lowBatteryAlertManager.seenKeys.contains("b1|z2m/plant") && app.wateringAlertManager.pending.containsKey("p1")
                && notifications().getNotification(null, "b1|z2m/valve/app".hashCode()) != null);
        assertEquals(new PendingAutoConfigDevice("b1", "z2m/valve", "z2m/valve/app", "Garden valve"), state().entries.get(0));
        Notification device = notification("b1|z2m/valve/app");
        assertEquals("New device: Garden valve", device.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("device_auto_config", device.getChannelId());
        assertEquals("Open the app to add Garden valve to the dashboard or dismiss it.", device.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Battery 20 is low, smoke true is smoke, moisture up 5 from 35 to 40 (the middle) is watering: all alert,
        // named after the cluster or the panel.
        z2m("state plant {\"battery\":20,\"soil_moisture\":40}", "state alarm {\"smoke\":true,\"battery\":90}");
        waitFor(() -> notifications().getNotification(null, "b1|z2m/plant".hashCode()) != null
                && notifications().getNotification(null, "b1|z2m/alarm".hashCode()) != null
                && notifications().getNotification(null, "p1".hashCode()) != null);
        Notification battery = notification("b1|z2m/plant");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("Low battery", battery.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Plant sensor: battery at 20%", battery.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("low_battery", battery.getChannelId());
        assertNotNull(battery.contentIntent); // a tap on it opens the app
        assertTrue(battery.extras.getBoolean(Notification.EXTRA_SHOW_WHEN) && Math.abs(System.currentTimeMillis() - battery.when) < 60000); // it shows when it came
        assertTrue(battery.getSmallIcon() != null && battery.getSmallIcon().getResId() == android.R.drawable.ic_lock_idle_low_battery); // its status bar icon
        assertEquals("Low battery", manager.getNotificationChannel("low_battery").getName().toString()); // its channel's name in the system's settings
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("smoke_alerts_silent").getImportance()); // silent smoke makes no sound
        Notification smoke = notification("b1|z2m/alarm");
        assertEquals("Smoke detected", smoke.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hallway alarm reports smoke.", smoke.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("smoke_alerts", smoke.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("smoke_alerts").getImportance()); // smoke sounds
        assertTrue((smoke.flags & battery.flags & Notification.FLAG_AUTO_CANCEL) != 0); // a tap dismisses the alert
        // a further smoking reading posts no second alert: one swiped away stays away; a battery 5 below its alert's alerts again
        manager.cancel(null, "b1|z2m/alarm".hashCode());
        z2m("state alarm {\"smoke\":true,\"battery\":85}", "state plant {\"battery\":15,\"soil_moisture\":40}", "state probe3 {\"battery\":90}");
        waitFor(() -> app.lowBatteryAlertManager.seenKeys.contains("b1|z2m/probe3"));
        assertTrue(notifications().getNotification(null, "b1|z2m/alarm".hashCode()) == null);
        assertEquals("Plant sensor: battery at 15%", notification("b1|z2m/plant").extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Plant sensor was watered.", notification("p1").extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(List.of("Watered", "watering"), List.of(notification("p1").extras.getString(Notification.EXTRA_TITLE), notification("p1").getChannelId()));
        assertEquals("Bed soil was watered.", notification("p3").extras.getCharSequence(Notification.EXTRA_TEXT).toString()); // a panel with no card: its label
        // an alert's name comes from a panel of the key's own broker, and a blank card name or label gives way (ConfigLookup.deviceName)
        String s = "{\"type\":\"com.welberel.z2mdash.data.Panel.Sensor\",\"brokerId\":\"b";
        GroupsState named = app.getConfigRepository().decodeConfig("{\"sections\":[{\"id\":\"s1\",\"name\":\"G\",\"entries\":["
                + s + "2\",\"id\":\"q1\",\"label\":\"Far\",\"topic\":\"z2m/x\",\"clusterId\":\"c1\"},"
                + s + "1\",\"id\":\"q2\",\"label\":\" \",\"topic\":\"z2m/x\",\"clusterId\":\"c2\"}],"
                + "\"items\":[{\"id\":\"c1\",\"name\":\"Far card\"},{\"id\":\"c2\",\"name\":\" \"}]}]}");
        assertEquals("x", unnamed.ConfigLookup.deviceName(named, "b1|z2m/x"));
        assertEquals("soil", unnamed.ConfigLookup.deviceName(named, "b1|z2m/garden/soil")); // a nested friendly name: its last level
        // 40 lies inside the ideal range 30..50
        assertEquals(RangeState.IN_RANGE, Builders.checkLimits((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0), (java.util.Map) app.getConnectionManager().messages.getValue()));

        // Battery 80, smoke false and moisture back below 40 clear the alerts.
        z2m("state plant {\"battery\":80,\"soil_moisture\":35}", "state alarm {\"smoke\":false,\"battery\":90}");
        waitFor(() -> notifications().getNotification(null, "b1|z2m/plant".hashCode()) == null
                && notifications().getNotification(null, "b1|z2m/alarm".hashCode()) == null
                && notifications().getNotification(null, "p1".hashCode()) == null && !app.smokeAlertManager.state.contains("b1|z2m/alarm"));
        assertNotNull(notifications().getNotification(null, "b1|z2m/valve/app".hashCode()));
        // and their marks, so the next low battery, smoke or watering alerts again
        assertTrue(!app.lowBatteryAlertManager.lastNotified.containsKey("b1|z2m/plant") && !app.wateringAlertManager.activeKeys.contains("p1")); // (the smoke mark is waited for above)
        // With silent smoke alarms on, smoke posts on the silent channel.
        new AppActionHandler(app, (byte) 4).invoke(true);
        waitFor(() -> state().smokeSilent);
        z2m("state alarm {\"smoke\":true,\"battery\":90}");
        waitFor(() -> notifications().getNotification(null, "b1|z2m/alarm".hashCode()) != null);
        assertEquals("smoke_alerts_silent", notification("b1|z2m/alarm").getChannelId());
        z2m("state alarm {\"smoke\":false,\"battery\":90}");
        waitFor(() -> notifications().getNotification(null, "b1|z2m/alarm".hashCode()) == null && !app.smokeAlertManager.state.contains("b1|z2m/alarm"));
        // a low battery of a panel with no card: named after its label (then swiped away)
        z2m("state alarm {\"smoke\":false,\"battery\":15}");
        waitFor(() -> notifications().getNotification(null, "b1|z2m/alarm".hashCode()) != null);
        assertEquals("Hallway alarm: battery at 15%", notification("b1|z2m/alarm").extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        manager.cancel(null, "b1|z2m/alarm".hashCode());

        // With low-battery alerts turned off by the Alerts switch's handler, a low battery is recorded but posts nothing.
        new AppActionHandler(app, (byte) 0).invoke(false);
        waitFor(() -> !state().lowBatteryEnabled);
        // (A later first reading of another device marks the loop past the plant's.)
        z2m("state plant {\"battery\":10,\"soil_moisture\":35}", "state plant {\"battery\":4,\"soil_moisture\":35}", "state probe {\"battery\":90}");
        waitFor(() -> app.lowBatteryAlertManager.lastNotified.get("b1|z2m/plant") instanceof Number
                && ((Number) app.lowBatteryAlertManager.lastNotified.get("b1|z2m/plant")).doubleValue() == 4
                && app.lowBatteryAlertManager.seenKeys.contains("b1|z2m/probe"));
        // a move of less than 5 from the last alerted level is no new alert
        z2m("state plant {\"battery\":2,\"soil_moisture\":35}", "state probe {\"battery\":0}", "state probe2 {\"battery\":90}");
        waitFor(() -> app.lowBatteryAlertManager.seenKeys.contains("b1|z2m/probe2"));
        assertFalse(app.lowBatteryAlertManager.lastNotified.containsKey("b1|z2m/probe")); // 0% is no reading, not low
        assertEquals(4.0, ((Number) app.lowBatteryAlertManager.lastNotified.get("b1|z2m/plant")).doubleValue(), 0);
        assertTrue(notifications().getNotification(null, "b1|z2m/plant".hashCode()) == null);
        // Likewise with smoke and watering alerts turned off by their switches' handlers: smoke and a watering are recorded, posting nothing.
        new AppActionHandler(app, (byte) 7).invoke(false);
        new AppActionHandler(app, (byte) 1).invoke(false);
        waitFor(() -> !state().smokeEnabled && !state().wateringEnabled);
        z2m("state plant {\"battery\":80,\"soil_moisture\":45}", "state alarm {\"smoke\":true,\"battery\":90}");
        waitFor(() -> app.wateringAlertManager.activeKeys.contains("p1") && app.smokeAlertManager.state.contains("b1|z2m/alarm"));
        z2m("publish plant/ideal {\"min\":30,\"max\":52}"); // the middle moved to 41: 45 stays watered
        waitFor(() -> Double.valueOf(41).equals(app.wateringAlertManager.thresholds.get("p1")));
        assertTrue(notifications().getNotification(null, "b1|z2m/alarm".hashCode()) == null && notifications().getNotification(null, "p1".hashCode()) == null);
        // With watering alerts on again, a rise of less than 5 from the low mark across the middle is no watering.
        new AppActionHandler(app, (byte) 1).invoke(true);
        z2m("state plant {\"battery\":80,\"soil_moisture\":38}");
        waitFor(() -> Double.valueOf(38).equals(app.wateringAlertManager.pending.get("p1")));
        z2m("state plant {\"battery\":80,\"soil_moisture\":41}");
        z2m("publish plant/ideal {\"min\":30,\"max\":50}"); // once the middle moves, it starts again
        waitFor(() -> Double.valueOf(40).equals(app.wateringAlertManager.thresholds.get("p1")));
        assertTrue(notifications().getNotification(null, "p1".hashCode()) == null);
        // below the middle, the low mark follows the lowest reading
        z2m("state plant {\"battery\":80,\"soil_moisture\":36}");
        waitFor(() -> Double.valueOf(36).equals(app.wateringAlertManager.pending.get("p1")));
        z2m("state plant {\"battery\":80,\"soil_moisture\":34}");
        waitFor(() -> Double.valueOf(34).equals(app.wateringAlertManager.pending.get("p1")));
        // neither a rise of 5 below the middle nor one under a range whose min is not below its max is watering
        z2m("state plant {\"battery\":80,\"soil_moisture\":39}");
        z2m("publish plant/ideal {\"min\":50,\"max\":30}");
        z2m("state plant {\"battery\":80,\"soil_moisture\":40}");
        z2m("publish plant/ideal {\"min\":26,\"max\":50}"); // the middle moved to 38: 40 is watered, unannounced
        waitFor(() -> Double.valueOf(38).equals(app.wateringAlertManager.thresholds.get("p1")));
        assertTrue(notifications().getNotification(null, "p1".hashCode()) == null);

        // Renamed while pending: still one pending device, and it and its notification take the new name.
        z2m("publish valve/app {\"name\":\"Pond valve\",\"controls\":[]}");
        // (The notification is posted just after the state changes.)
        waitFor(() -> state().entries.equals(List.of(new PendingAutoConfigDevice("b1", "z2m/valve", "z2m/valve/app", "Pond valve")))
                && "New device: Pond valve".equals(notification("b1|z2m/valve/app").extras.getString(Notification.EXTRA_TITLE)));
        // Its app-config cleared from the broker: the pending device and its notification go.
        assertEquals(0, new ProcessBuilder("mosquitto_pub", "-p", "" + broker.port, "-r", "-n", "-t", "z2m/valve/app").start().waitFor());
        waitFor(() -> state().entries.stream().noneMatch(e -> ((PendingAutoConfigDevice) e).deviceName.equals("Pond valve"))
                && notifications().getNotification(null, "b1|z2m/valve/app".hashCode()) == null);
    }

    @Test
    public void mainActivityShowsHomeAndStartsTheForegroundService() throws Exception {
        Activity activity = launch();
        // it asks for the notification permission (API 33+)
        assertEquals(List.of("android.permission.POST_NOTIFICATIONS"), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // The app's setup block starts the service; the system then creates it from that intent.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(MqttForegroundService.class.getName(), started.getComponent().getClassName());
        MqttForegroundService service = Robolectric.buildService(MqttForegroundService.class, started).create().get();
        assertEquals(android.app.Service.START_STICKY, service.onStartCommand(started, 0, 1)); // recreated after the system kills it
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(foreground, notifications().getNotification(1));
        assertEquals("mqtt_connection", foreground.getChannelId());
        assertNotNull(((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("mqtt_connection"));
        assertEquals(app().getString(R.string.app_name), foreground.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app().getString(R.string.notif_mqtt_connection_text), foreground.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((foreground.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNotNull(foreground.contentIntent);
        connected("b1");
        // The broker list says the broker is connected.
        click(node(view(activity), "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Brokers", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view(activity), "Connected · 127.0.0.1:" + broker.port, null) != null);
        // With "show reconnection status" on, the first connect shows nothing; a restarted broker's error and return do.
        assertEquals(0, ShadowToast.shownToastCount());
        broker.stop();
        waitFor(() -> "Test: Connection error".equals(ShadowToast.getTextOfLatestToast()));
        broker.start();
        waitFor(() -> "Test: 127.0.0.1".equals(ShadowToast.getTextOfLatestToast()), 45000);
        int toasts = ShadowToast.shownToastCount(); // with it off, a broker's error shows nothing
        new unnamed.ConnectionCallbacks(app()).onConnectionError(new unnamed.ClientOptions("b9", "Quiet", "h", unnamed.TransportProtocol.TCP, 1883, false, "", "", false, "",
                "/mqtt", "", true, 60, 10, true, false, "zigbee2mqtt", false, java.util.List.of()), "Connection error");
        idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        click(find(view(activity), SemanticsKeys.TOGGLEABLE_STATE)); // switched off in the list, then on again: it connects again
        waitFor(() -> node(view(activity), "Disconnected · 127.0.0.1:" + broker.port, null) != null);
        click(find(view(activity), SemanticsKeys.TOGGLEABLE_STATE));
        waitFor(() -> node(view(activity), "Connected · 127.0.0.1:" + broker.port, null) != null, 45000); // a connect, as connected() allows
        assertEquals(toasts, ShadowToast.shownToastCount()); // its first connect since switched on: no reconnection toast
        activity.onBackPressed();
        idle();
        // With a broker configured, home is the only destination: no welcome, and back leaves the app.
        assertFalse(texts(view(activity)).contains(app().getString(R.string.welcome_title)));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A recreated activity's screens are released: a phone keeps the process for days. */
    @Test
    public void aRecreatedActivitysScreensAreReleased() throws Exception {
        var controller = Robolectric.buildActivity(MainActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        waitFor(() -> texts(view(controller.get())).contains("Garden"));
        List<WeakReference<ContentView>> left = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            idle();
            left.add(new WeakReference<>(view(controller.get())));
            controller.recreate();
        }
        idle();
        for (int i = 0; i < 10 && left.stream().anyMatch(r -> r.get() != null); i++) {
            System.gc();
            Thread.sleep(100);
        }
        assertTrue(left.stream().allMatch(r -> r.get() == null));
    }

    @Test
    public void pendingDevicesAreAddedOrDismissedOnHome() throws Exception {
        ContentView view = view(launch());
        connected("b1");
        z2m("device bed EndDevice", "device pump Router", "state bed {\"soil_moisture\":33,\"air\":{\"temperature\":19.5}}",
                "publish bed/app {\"name\":\"Bed sensor\",\"group\":\"Greenhouse\",\"group_id\":\"gh\",\"panels\":[\"soil_moisture\",\"air.temperature\"],"
                        + "\"panel_clusters\":[\"\",\"Air\"],\"panel_ideal_topics\":[\"z2m/bed/ideal\"]}",
                "publish bed/ideal {\"min\":40,\"max\":60}",
                "publish pump/app {\"name\":\"Pump\",\"controls\":[]}", "publish lamp/app {\"name\":\"Lamp\",\"controls\":[]}");
        waitFor(() -> texts(view).containsAll(List.of("Bed sensor", "Pump", "Lamp")) && notifications().getNotification(null, "b1|z2m/pump/app".hashCode()) != null);
        assertTrue(texts(view).contains("z2m/pump/app")); // under its name, its app-config topic
        click(onRow(view, "[Bed sensor]", "[Add]", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().sections.stream().anyMatch(s -> ((DeviceSection) s).name.equals("Greenhouse")
                && ((DeviceSection) s).entries.size() == 2)); // a new group of its group_id, named as the app-config names it
        // A nested field is built too. A panel with a cluster of its own in the app-config gets that cluster;
        // the other joins the device's.
        var greenhouse = (DeviceSection) state().sections.stream().filter(s -> ((DeviceSection) s).name.equals("Greenhouse")).findFirst().get();
        assertEquals(List.of("Bed sensor", "Air"), greenhouse.items.stream().map(c -> ((PanelCluster) c).name).toList());
        assertTrue(!((DeviceEntry) greenhouse.entries.get(0)).getClusterId().equals(((DeviceEntry) greenhouse.entries.get(1)).getClusterId()));
        // An ideal-range topic without paths reads the range's "min" and "max": 33 is below 40..60.
        waitFor(() -> Builders.checkLimits((SensorConfig) greenhouse.entries.get(0), (java.util.Map) app().getConnectionManager().messages.getValue())
                == RangeState.BELOW);
        // the Below ideal range filter keeps its card, not one inside its range
        click(node(view, "All groups", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Below ideal range", SemanticsKeys.ON_CLICK));
        assertTrue(texts(view).contains("Bed sensor") && !texts(view).contains("Plant sensor"));
        // 33 at the max of 20..33 is inside; once above its range, the Above ideal range filter keeps it
        z2m("publish bed/ideal {\"min\":20,\"max\":33}");
        waitFor(() -> Builders.checkLimits((SensorConfig) greenhouse.entries.get(0), (java.util.Map) app().getConnectionManager().messages.getValue())
                == RangeState.IN_RANGE);
        z2m("publish bed/ideal {\"min\":20,\"max\":30}");
        waitFor(() -> Builders.checkLimits((SensorConfig) greenhouse.entries.get(0), (java.util.Map) app().getConnectionManager().messages.getValue())
                == RangeState.ABOVE);
        click(node(view, "[Below ideal range]", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Above ideal range", SemanticsKeys.ON_CLICK));
        waitFor(() -> texts(view).contains("Above ideal range") && texts(view).contains("Bed sensor"));
        click(node(view, "[Above ideal range]", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "All groups", SemanticsKeys.ON_CLICK));
        assertTrue(notifications().getNotification(null, "b1|z2m/bed/app".hashCode()) == null);
        click(onRow(view, "[Pump]", "[Dismiss]", SemanticsKeys.ON_CLICK));
        assertTrue(state().dismissedKeys.contains("b1|z2m/pump/app") && !texts(view).contains("Pump")
                && notifications().getNotification(null, "b1|z2m/pump/app".hashCode()) == null);
        assertTrue(texts(view).contains("Lamp")); // another pending device of its broker stays
        assertTrue(state().entries.stream().noneMatch(e -> ((PendingAutoConfigDevice) e).deviceName.equals("Bed sensor"))); // nor the added one
        // Another app's newer app-config of the added device is taken: its panels are built again from it, the soil
        // sensor made editable here (a local choice the app-config doesn't carry) staying editable.
        app().getConfigRepository().updateConfig(s -> GroupsState.copy((GroupsState) s, null, ((GroupsState) s).sections.stream()
                .map(d -> DeviceSection.copy((DeviceSection) d, null, ((DeviceSection) d).entries.stream().map(e -> e instanceof SensorConfig
                        ? SensorConfig.copy((SensorConfig) e, null, null, 0, null, true, null, 0, 14335) : e).toList(), null, false, 27)).toList(),
                false, null, null, null, false, false, false, false, null, false, false, 0, 0, false, GroupsState.ALL_FIELDS & ~2));
        long newer = System.currentTimeMillis() + 60000;
        z2m("publish bed/app {\"name\":\"Bed box\",\"group\":\"greenhouse\",\"panels\":[\"soil_moisture\"],\"labels\":[\"Soil\"],\"battery_type\":\"NiMH\","
                + "\"order_version\":" + newer + "}");
        waitFor(() -> state().sections.stream().anyMatch(s -> ((DeviceSection) s).name.equals("Greenhouse")
                && ((DeviceSection) s).entries.size() == 1 && ((DeviceEntry) ((DeviceSection) s).entries.get(0)).getLabel().equals("Soil")
                && ((SensorConfig) ((DeviceSection) s).entries.get(0)).editable
                && ((DeviceSection) s).items.stream().anyMatch(c -> ((PanelCluster) c).name.equals("Bed box")))); // its card renamed too
        // An older app-config of it is not taken, and the dismissed and the added device stay out of the pending ones
        // (a later device's app-config, once pending, shows that these were handled).
        z2m("publish bed/app {\"name\":\"Bed sensor\",\"group\":\"Greenhouse\",\"panels\":[\"soil_moisture\"],\"labels\":[\"Old\"],\"order_version\":1}",
                "publish vent/app {\"name\":\"Vent\",\"group\":\"garden\",\"group_id\":\"\",\"panels\":[\"soil_moisture\"],\"panel_topics\":[\"z2m/bed\"]}");
        waitFor(() -> state().entries.stream().anyMatch(e -> ((PendingAutoConfigDevice) e).deviceName.equals("Vent")));
        assertTrue(state().entries.stream().noneMatch(e -> List.of("Pump", "Bed sensor", "Bed box").contains(((PendingAutoConfigDevice) e).deviceName)));
        assertTrue(state().sections.stream().anyMatch(s -> ((DeviceSection) s).name.equals("Greenhouse")
                && ((DeviceEntry) ((DeviceSection) s).entries.get(0)).getLabel().equals("Soil")));
        // nor one of the same order_version; a pending device's notification, once swiped away, is not posted again
        waitFor(() -> notifications().getNotification(null, "b1|z2m/vent/app".hashCode()) != null);
        ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(null, "b1|z2m/vent/app".hashCode());
        z2m("publish bed/app {\"name\":\"Bed box\",\"group\":\"Greenhouse\",\"panels\":[\"soil_moisture\"],\"labels\":[\"Same\"],\"order_version\":" + newer + "}",
                "publish fan/app {\"name\":\"Fan\",\"controls\":[]}");
        waitFor(() -> state().entries.stream().anyMatch(e -> ((PendingAutoConfigDevice) e).deviceName.equals("Fan")));
        assertTrue(notifications().getNotification(null, "b1|z2m/vent/app".hashCode()) == null);
        // Vent added: its panel reads bed's field, but bed's card keeps its own, bed's app-config being still on the broker
        waitFor(() -> node(view, "[Vent]", null) != null);
        click(onRow(view, "[Vent]", "[Add]", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().devices.size() == 2);
        assertTrue(state().sections.stream().anyMatch(s -> ((DeviceSection) s).name.equals("Greenhouse") && ((DeviceEntry) ((DeviceSection) s).entries.get(0)).getLabel().equals("Soil")));
        // a blank group_id beside a group's name (its case aside): into that group, no new one
        assertEquals(List.of("Garden", "Greenhouse"), state().sections.stream().map(s -> ((DeviceSection) s).name).toList());
        click(node(view, "Collapse Garden", SemanticsKeys.ON_CLICK));
        idle();
        click(node(view, "Battery of Bed box", SemanticsKeys.ON_CLICK)); // its card's Force upload: the app-config the broker keeps is this one
        click(node(topWindow(), "Upload", SemanticsKeys.ON_CLICK));
        waitFor(() -> { // its echo: the broker has stored it (the log's outgoing entry is written before the send)
            var log = (List<unnamed.LogEntry>) app().getConnectionManager().logEntries.getValue();
            var sent = log.stream().filter(e -> e.outgoing && e.topic.equals("z2m/bed/app")).findFirst();
            return sent.isPresent() && log.stream().anyMatch(e -> !e.outgoing && e.topic.equals("z2m/bed/app") && e.payload.equals(sent.get().payload));
        });
        assertTrue(new String(new ProcessBuilder("mosquitto_sub", "-p", "" + broker.port, "-t", "z2m/bed/app", "-C", "1", "-W", "5").start().getInputStream().readAllBytes()).contains("\"Soil\""));
        // The broker switched off in the broker list keeps its pending devices: their app-configs are still on it.
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Brokers", SemanticsKeys.ON_CLICK));
        click(find(view, SemanticsKeys.TOGGLEABLE_STATE));
        waitFor(() -> node(view, "Disconnected · 127.0.0.1:" + broker.port, null) != null && !app().getConnectionManager().clients.containsKey("b1"));
        idle();
        idle();
        assertTrue(state().entries.stream().anyMatch(e -> ((PendingAutoConfigDevice) e).deviceName.equals("Fan")));
        // Deleted then, it takes them with it, also one saved before this process that it never sent (its broker off since)
        app().getConfigRepository().updateConfig(new TaskDispatcher(new PendingAutoConfigDevice("b1", "z2m/old", "z2m/old/app", "Old"), (byte) 15));
        click(node(view, "Disconnected", SemanticsKeys.ON_CLICK));
        click(node(view, "Delete", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().brokers.isEmpty() && state().entries.isEmpty() && notifications().getNotification(null, "b1|z2m/fan/app".hashCode()) == null);
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) == null); // its form went with it
        // and its panels and device records (TaskDispatcher kind 19)
        assertTrue(state().devices.isEmpty() && state().sections.stream().allMatch(s -> ((DeviceSection) s).entries.isEmpty()));
    }

    /**
     * A broker deleted while messages come in: its pending device doesn't come back from its still cached app-config
     * (the auto-config manager runs at each message, here as often as it can), nor does its notification.
     */
    @Test
    public void aDeletedBrokersPendingDeviceStaysGoneWhileMessagesArrive() throws Exception {
        Z2mDashApplication app = app();
        ContentView view = view(launch());
        connected("b1");
        z2m("device heater Router", "publish heater/app {\"name\":\"Heater\",\"controls\":[]}");
        waitFor(() -> notifications().getNotification(null, "b1|z2m/heater/app".hashCode()) != null && !state().entries.isEmpty());
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Brokers", SemanticsKeys.ON_CLICK));
        click(node(view, "Connected", SemanticsKeys.ON_CLICK));
        click(node(view, "Delete", SemanticsKeys.ON_CLICK));
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        Thread messages = new Thread(() -> { // as DeviceEventHandler kind 1 runs it, under the repository's lock
            while (!done.get()) {
                synchronized (app.getConfigRepository().selection) {
                    app.deviceAutoConfigManager.syncDevices((java.util.Map) app.getConnectionManager().messages.getValue());
                }
            }
        });
        messages.start();
        Thread.sleep(50);
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().brokers.isEmpty() && ((java.util.Map) app.getConnectionManager().messages.getValue()).isEmpty());
        done.set(true);
        messages.join();
        idle();
        assertTrue(state().entries.isEmpty() && notifications().getNotification(null, "b1|z2m/heater/app".hashCode()) == null);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification notification(String key) {
        Notification notification = notifications().getNotification(null, key.hashCode());
        assertNotNull(key, notification);
        return notification;
    }

    /** Runs the Zigbee2MQTT stand-in once over a data file of these lines. */
    private static void z2m(String... lines) throws Exception {
        File data = new File(broker.dir, "z2m.txt");
        Files.writeString(data.toPath(), String.join("\n", lines).concat("\n"));
        Process process = new ProcessBuilder("bash", "stubs/z2m/z2m-bridge.sh", "-h", "127.0.0.1", "-p", "" + broker.port, "-b", "z2m",
                "-f", data.getPath(), "--once").redirectErrorStream(true).redirectOutput(new File(broker.dir, "z2m.log")).start();
        assertEquals(0, process.waitFor());
    }
}
