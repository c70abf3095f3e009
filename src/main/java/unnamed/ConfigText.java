package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and edits the text of a device's app-config (the JSON that Modes.parseDeviceAppConfig
 * reads), for the panel editor's save (EntitySaveAction): the panel's position in it, and new
 * values for its slots.
 */
public final class ConfigText {
    /**
     * The app-config keys edit writes, by slot (1 based): sensor arrays 1 to 10, control keys 11 to
     * 20 (14 is "payload" for a button), 21 the device name (the cluster its panels join); 22 to 24
     * are never written.
     */
    public static final List DEFAULTS = Collections.unmodifiableList(Arrays.asList("panels", "labels", "panel_clusters", "panel_units",
            "panel_icons", "panel_decimals", "panel_topics", "panel_ideal_topics", "panel_ideal_min_paths", "panel_ideal_max_paths",
            "label", "cluster", "command_topic", "on_payload", "off_payload", "state_topic", "state_field", "icon", null, null, "name",
            null, null, null));

    private ConfigText() {
    }

    /** The app-config, its controls read as ValueInfo; null when the text is none. */
    public static DeviceAppConfig parse(String text) {
        DeviceAppConfig c = Modes.parseDeviceAppConfig(text);
        if (c == null) {
            return null;
        }
        ArrayList controls = new ArrayList();
        for (Object control : c.controls) {
            controls.add(new ValueInfo((Map) control));
        }
        return new DeviceAppConfig(c.name, c.group, c.groupId, c.clusterId, c.groupOrder, c.dashboardOrder, c.panelFields, c.labels,
                c.rangePairs, c.panelClusters, c.panelClusterIds, c.panelIds, c.panelOrders, c.panelDecimals, c.panelUnits, c.panelIcons,
                c.panelTopics, c.panelIdealTopics, c.panelIdealMinPaths, c.panelIdealMaxPaths, controls, c.orderVersion, c.batteryType);
    }

    /**
     * The position in "panels" of the sensor panel id: the one listed with that id in "panel_ids",
     * else the one for its JSON field at its place among the device's sensors on that field (items, the
     * panels built from the config, in order), else the first for that field; null when the config has
     * neither.
     */
    public static Integer findSensorIndex(DeviceAppConfig config, List items, String id, String jsonPath) {
        int byId = config.panelIds.indexOf(id);
        if (byId >= 0 && byId < config.panelFields.size()) {
            return byId;
        }
        int before = 0;
        for (Object item : items) {
            if (((DeviceEntry) item).getId().equals(id)) {
                break;
            }
            before += item instanceof SensorConfig && ((SensorConfig) item).jsonPath.equals(jsonPath) ? 1 : 0;
        }
        for (int i = 0; i < config.panelFields.size(); i++) {
            if (jsonPath.equals(config.panelFields.get(i)) && before-- == 0) {
                return i;
            }
        }
        int byField = config.panelFields.indexOf(jsonPath);
        return byField >= 0 ? Integer.valueOf(byField) : null;
    }

    /**
     * The position in "controls" of the toggle or button panel id: the control with that "id", else
     * the one at its place among the device's toggles and buttons (items, the device's panels, which
     * Modes.buildPanels made from the toggle and button controls in order), else the one of its kind
     * with the command topic key; null when there is none.
     */
    public static Integer findControlIndex(DeviceAppConfig config, List items, String id, String key) {
        for (int i = 0; i < config.controls.size(); i++) {
            if (Objects2.areEqual(((Map) config.controls.get(i)).get("id"), id)) {
                return i;
            }
        }
        int place = 0;
        String kind = null;
        for (Object item : items) {
            if (item instanceof Toggle || item instanceof Button) {
                if (((DeviceEntry) item).getId().equals(id)) {
                    kind = item instanceof Toggle ? "toggle" : "button";
                    for (int i = 0, n = 0; i < config.controls.size(); i++) {
                        String type = String.valueOf(((Map) config.controls.get(i)).get("type"));
                        // of its kind: a newer app-config not yet built here may lack one (another phone deleted it)
                        if ((type.equalsIgnoreCase("toggle") || type.equalsIgnoreCase("button")) && n++ == place
                                && type.equalsIgnoreCase(kind)) {
                            return i;
                        }
                    }
                    break;
                }
                place++;
            }
        }
        for (int i = 0; i < config.controls.size(); i++) {
            if (Objects2.areEqual(((Map) config.controls.get(i)).get("command_topic"), key)
                    && (kind == null || String.valueOf(((Map) config.controls.get(i)).get("type")).equalsIgnoreCase(kind))) { // its kind too: toggles and buttons share NAME/set
                return i;
            }
        }
        return null;
    }

    /**
     * The text with the slots' new values: each slot 1 to 20 a map of position to value (null: no
     * change), slot 21 the new device name. Null when the result is the text itself or the text is
     * not JSON. mask is the Kotlin defaults mask and changes nothing.
     */
    public static String edit(String text, Map s1, Map s2, Map s3, Map s4, Map s5, Map s6, Map s7, Map s8, Map s9, Map s10, Map s11, Map s12,
            Map s13, Map s14, Map s15, Map s16, Map s17, Map s18, Map s19, Map s20, String name, Map s22, Map s23, Map s24, int mask) {
        try {
            JSONObject o = new JSONObject(text);
            Map[] slots = {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18};
            for (int slot = 0; slot < slots.length; slot++) {
                if (slots[slot] == null) {
                    continue;
                }
                for (Object e : slots[slot].entrySet()) {
                    int index = (Integer) ((Map.Entry) e).getKey();
                    Object value = ((Map.Entry) e).getValue();
                    String key = (String) DEFAULTS.get(slot);
                    if (slot < 10) {
                        JSONArray array = o.optJSONArray(key);
                        if (array == null) {
                            array = new JSONArray();
                            o.put(key, array);
                        }
                        while (array.length() < index) {
                            array.put(JSONObject.NULL);
                        }
                        array.put(index, value == null ? JSONObject.NULL : value.toString());
                    } else {
                        JSONArray controls = o.optJSONArray("controls");
                        JSONObject control = controls != null ? controls.optJSONObject(index) : null;
                        if (control != null) {
                            boolean button = "button".equalsIgnoreCase(control.optString("type"));
                            control.put(slot == 13 && button ? "payload" : key, value == null ? JSONObject.NULL : value.toString());
                        }
                    }
                }
            }
            if (name != null) {
                o.put("name", name);
            }
            String result = o.toString();
            return new JSONObject(text).toString().equals(result) ? null : result;
        } catch (Exception e) {
            return null;
        }
    }

    /** The text with the top-level keys set to the values (JSON values or text); null when that changes nothing. */
    public static String applyChanges(String text, Map changes) {
        if (changes.isEmpty()) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(text);
            for (Iterator it = changes.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e = (Map.Entry) it.next();
                o.put((String) e.getKey(), e.getValue());
            }
            String result = o.toString();
            return new JSONObject(text).toString().equals(result) ? null : result;
        } catch (Exception e) {
            return null;
        }
    }
}
