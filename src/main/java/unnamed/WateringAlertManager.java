package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The watering alerts. DeviceEventHandler (kind 7) compares each sensor that has an ideal range with
 * the midpoint of that range and keeps its tracking here; a rise of at least 5 from the lowest
 * reading to the midpoint or above (the plant was watered) shows an alert.
 */
public final class WateringAlertManager {
    public final Z2mDashApplication app;
    public final AppController controller;
    /** The connection manager, for the status of each sensor's broker. */
    public final ConnectionManager stateHolder;
    /** Sensor id -> the midpoint of its ideal range that its tracking started from. */
    public final LinkedHashMap thresholds = new LinkedHashMap();
    /** Sensor ids at or above the midpoint after a rise (alerted, or marked without an alert). */
    public final LinkedHashSet activeKeys = new LinkedHashSet();
    /** Sensor id -> the lowest reading since it went below the midpoint. */
    public final LinkedHashMap pending = new LinkedHashMap();

    public WateringAlertManager(Z2mDashApplication app, AppController controller, ConnectionManager connectionManager) {
        this.app = app;
        this.controller = controller;
        this.stateHolder = connectionManager;
        AlertNotifications.createChannels(app, (byte) 7);
    }

    /** Posts the alert under the sensor id's hash, the id DeviceEventHandler cancels when the value falls again. */
    public void showAlert(String name, String key, boolean test) {
        AlertNotifications.post(app, AlertNotifications.WATERING, key.hashCode(), android.R.drawable.ic_dialog_info,
                app.getString(com.welberel.z2mdash.R.string.notif_watered_title),
                app.getString(com.welberel.z2mdash.R.string.notif_watered_text, name), test);
    }
}
