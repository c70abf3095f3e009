package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.Locale;

/**
 * Helpers of the "add sensors from device properties" dialog (StateSensorUpdater): the label,
 * unit and icon a sensor gets from its Zigbee2MQTT property name, and the target section.
 */
public final class SensorDiscovery {
    private SensorDiscovery() {
    }

    /** "soil_moisture" gives "Soil moisture": underscores become spaces, the first letter upper case. */
    public static String displayName(String property) {
        String text = property.replace('_', ' ').trim();
        if (text.isEmpty()) {
            return property;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /** The unit Zigbee2MQTT reports the property in, or "" when it has none or is unknown. */
    public static String unitFor(String property) {
        String p = property.trim().toLowerCase(Locale.ROOT);
        if (p.contains("temperature") || p.endsWith("setpoint")) return "°C";
        if (p.contains("humidity") || p.contains("moisture") || p.equals("battery")) return "%";
        if (p.contains("pressure")) return "hPa";
        if (p.contains("illuminance")) return "lx";
        if (p.equals("co2") || p.equals("voc")) return "ppm";
        if (p.contains("energy")) return "kWh";
        if (p.equals("power") || p.endsWith("_power")) return "W";
        if (p.contains("voltage")) return "V";
        if (p.equals("current") || p.endsWith("_current")) return "A";
        return "";
    }

    /** The icon a sensor of the property shows; GAUGE when the name says nothing. */
    public static Icon iconFor(String property) {
        String p = property.trim().toLowerCase(Locale.ROOT);
        if (p.contains("temperature")) return Icon.THERMOMETER;
        if (p.contains("moisture")) return Icon.PLANT;
        if (p.contains("humidity")) return Icon.HUMIDITY;
        if (p.contains("illuminance")) return Icon.LIGHT;
        if (p.startsWith("battery")) return Icon.BATTERY;
        if (p.contains("occupancy") || p.contains("motion") || p.contains("presence")) return Icon.MOTION;
        if (p.equals("contact")) return Icon.DOOR;
        if (p.contains("water_leak")) return Icon.WATER;
        if (p.contains("smoke")) return Icon.SMOKE;
        if (p.equals("co2")) return Icon.CO2;
        if (p.contains("pressure")) return Icon.PRESSURE;
        if (p.contains("energy")) return Icon.ENERGY;
        if (p.contains("power")) return Icon.POWER;
        if (p.contains("vibration")) return Icon.VIBRATION;
        if (p.equals("linkquality")) return Icon.SIGNAL;
        return Icon.GAUGE;
    }

    /**
     * The id of the section the sensors go to: the chosen section id (sectionState), or with
     * "__new_group__" the section named by nameState (ApplyConfigAction.chosenSection).
     */
    public static String sectionIdOf(Z2mDashApplication app, MutableStateRef sectionState, MutableStateRef nameState) {
        return ApplyConfigAction.chosenSection(app.getConfigRepository(), sectionState, nameState);
    }

    /** A copy of the panel in the cluster clusterId, keeping its display order. */
    public static DeviceEntry inCluster(DeviceEntry panel, String clusterId) {
        return ErrorFactory.withCluster(panel, clusterId, panel.getDisplayOrder());
    }

    /** Writes a boolean into the state. */
    public static void setBoolean(MutableStateRef state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
