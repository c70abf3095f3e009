package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The low-battery alerts. DeviceEventHandler (kind 2) reads each payload's "battery" and keeps the
 * state here; this class finds the panel of a payload and posts the alert.
 */
public final class LowBatteryAlertManager {
    public final Z2mDashApplication app;
    public final AppController controller;
    public final ConnectionManager connectionManager;
    /** "brokerId|topic" -> the level last notified (or a low first reading), while the battery is low. */
    public final LinkedHashMap lastNotified = new LinkedHashMap();
    /** The keys whose first reading has come. */
    public final LinkedHashSet seenKeys = new LinkedHashSet();

    public LowBatteryAlertManager(Z2mDashApplication app, AppController controller, ConnectionManager connectionManager) {
        this.app = app;
        this.controller = controller;
        this.connectionManager = connectionManager;
        AlertNotifications.createChannels(app, (byte) 2);
    }

    /** The panel that reads the payload's topic ("brokerId|topic"), one in a cluster first; null if none. */
    public DeviceEntry findDevice(String key) {
        return ConfigLookup.findPanel((GroupsState) ((StateRefHolder) controller.configState).getValue(), key);
    }

    public static String matchedPanelTopic(DeviceEntry entry) {
        return ConfigLookup.topicOf(entry);
    }

    /**
     * Posts the alert under the key's hash, the id DeviceEventHandler cancels when the level is back.
     * defaults is the Kotlin defaults mask of the call: bit 8 set leaves the test flag at false; a
     * test alert (bit clear) says so in its title.
     */
    public static void notifyLowBattery(LowBatteryAlertManager manager, String key, String name, Double battery, int defaults) {
        AlertNotifications.post(manager.app, AlertNotifications.LOW_BATTERY, key.hashCode(), android.R.drawable.ic_lock_idle_low_battery,
                manager.app.getString(com.welberel.z2mdash.R.string.notif_low_battery_title),
                manager.app.getString(com.welberel.z2mdash.R.string.notif_low_battery_text, name, AlertNotifications.number(battery.doubleValue())), (defaults & 8) == 0);
    }
}
