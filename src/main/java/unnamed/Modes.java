package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's panel kinds and their helpers; entries lists the kinds the panel editor offers, by the
 * names it stores ("Sensor", "Toggle", "Button").
 */
public final class Modes {
    public static final List entries = Collections.unmodifiableList(Arrays.asList("Sensor", "Toggle", "Button"));

    private Modes() {
    }

    /**
     * A device's app-config JSON (published on its state topic + "/app"): "name" (required), "group",
     * "group_id", "cluster_id", "group_order", "dashboard_order", "panels" (the JSON fields of the
     * state payload shown as sensor panels) with the parallel arrays "labels", "panel_clusters",
     * "panel_cluster_ids", "panel_ids", "panel_orders", "panel_decimals", "panel_units",
     * "panel_icons", "panel_topics", "panel_ideal_topics", "panel_ideal_min_paths",
     * "panel_ideal_max_paths", "ranges" (field -> [min, max]), "controls" (objects with "type"
     * toggle or button, "label", "command_topic", "on_payload", "off_payload", "state_field",
     * "payload"), "order_version" and "battery_type". Null when it is not such a JSON object.
     */
    public static DeviceAppConfig parseDeviceAppConfig(String payload) {
        try {
            JSONObject o = new JSONObject(payload);
            String name = o.optString("name", ""); // as written: the editor's rename compares it with the card's name
            if (name.trim().isEmpty()) {
                return null;
            }
            LinkedHashMap ranges = new LinkedHashMap();
            JSONObject r = o.optJSONObject("ranges");
            if (r != null) {
                for (Iterator it = r.keys(); it.hasNext(); ) {
                    String key = (String) it.next();
                    ranges.put(key, strings(r.optJSONArray(key)));
                }
            }
            ArrayList controls = new ArrayList();
            JSONArray c = o.optJSONArray("controls");
            for (int i = 0; c != null && i < c.length(); i++) {
                JSONObject control = c.optJSONObject(i);
                LinkedHashMap map = new LinkedHashMap();
                for (Iterator it = control != null ? control.keys() : Collections.emptyIterator(); it.hasNext(); ) {
                    String key = (String) it.next();
                    map.put(key, control.optString(key));
                }
                controls.add(map);
            }
            String battery = o.optString("battery_type", "");
            return new DeviceAppConfig(name, text(o, "group"), text(o, "group_id"), text(o, "cluster_id"), number(o, "group_order"),
                    number(o, "dashboard_order"), strings(o.optJSONArray("panels")), strings(o.optJSONArray("labels")), ranges,
                    strings(o.optJSONArray("panel_clusters")), strings(o.optJSONArray("panel_cluster_ids")),
                    strings(o.optJSONArray("panel_ids")), strings(o.optJSONArray("panel_orders")),
                    strings(o.optJSONArray("panel_decimals")), strings(o.optJSONArray("panel_units")),
                    strings(o.optJSONArray("panel_icons")), strings(o.optJSONArray("panel_topics")),
                    strings(o.optJSONArray("panel_ideal_topics")), strings(o.optJSONArray("panel_ideal_min_paths")),
                    strings(o.optJSONArray("panel_ideal_max_paths")), controls,
                    o.has("order_version") ? Long.valueOf(o.optLong("order_version")) : null,
                    battery.equalsIgnoreCase("nimh") ? BatteryType.NIMH : BatteryType.STANDARD);
        } catch (Exception e) {
            return null;
        }
    }

    /** A device's app-config as the discover screen and the section rename read it; null when it is none. */
    public static ParsedConfig parse(String payload) {
        DeviceAppConfig config = parseDeviceAppConfig(payload);
        return config == null ? null : new ParsedConfig(config);
    }

    /** The top-level keys of a device's state payload (a JSON object), empty when it is none. */
    public static Set parseSensorFieldKeys(String payload) {
        LinkedHashSet keys = new LinkedHashSet();
        try {
            for (Iterator it = new JSONObject(payload).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        } catch (Exception e) {
            // Not a JSON object: no fields.
        }
        return keys;
    }

    /**
     * The panels of a device's app-config: one sensor per "panels" field that the state payload has
     * (sensorFieldKeys; of a dotted path, its first key) or that reads a topic of its own, then one Toggle
     * or Button per control, each in its own cluster ("panel_cluster_ids" and "panel_clusters", a control's
     * "cluster_id" and "cluster"), else in the config's "cluster_id" or one named after the device; a cluster the section has is kept.
     * Ids come from "panel_ids" or are made from the broker, topic and field, and never repeat one of existingIds.
     */
    public static BuiltDevice buildPanels(String brokerId, String sensorTopic, Set sensorFieldKeys, String appConfigTopic,
            String payload, DeviceAppConfig config, String sectionName, List sectionClusters, List existingIds) {
        String clusterId = deviceClusterId(config, brokerId, sensorTopic);
        LinkedHashMap clusters = new LinkedHashMap();
        LinkedHashSet usedIds = new LinkedHashSet(existingIds);
        ArrayList panels = new ArrayList();
        List fields = config.panelFields;
        for (int i = 0; i < fields.size(); i++) {
            String field = (String) fields.get(i);
            // A field is a JSON path ("update.state"): the state must hold its first key, unless the panel reads a
            // topic of its own ("panel_topics", as Change the topic writes). A null field is none.
            // A blank field is the whole payload (JsonPaths.extract), as the editor saves a sensor without one.
            if (field == null || !field.trim().isEmpty() && at(config.panelTopics, i, sensorTopic).equals(sensorTopic)
                    && !sensorFieldKeys.contains(field) && !sensorFieldKeys.contains(field.trim().split("\\.", -1)[0])) {
                continue;
            }
            String idealTopic = at(config.panelIdealTopics, i, "");
            String panelName = at(config.panelClusters, i, config.name);
            String panelCluster = cluster(clusters, sectionClusters, at(config.panelClusterIds, i, ownId(clusterId, panelName, config.name)), panelName,
                    config.batteryType);
            panels.add(new SensorConfig(newId(usedIds, at(config.panelIds, i, brokerId + "|" + sensorTopic + "|" + field)),
                    at(config.labels, i, field), brokerId, at(config.panelTopics, i, sensorTopic), field, at(config.panelUnits, i, ""),
                    icon(at(config.panelIcons, i, ""), Icon.GAUGE), toInt(at(config.panelDecimals, i, ""), 0), idealTopic,
                    at(config.panelIdealMinPaths, i, "min"), at(config.panelIdealMaxPaths, i, "max"), false, panelCluster,
                    toInt(at(config.panelOrders, i, ""), panels.size())));
        }
        for (Object item : config.controls) {
            java.util.Map control = (java.util.Map) item;
            String type = String.valueOf(control.get("type"));
            String label = value(control, "label", type);
            String commandTopic = value(control, "command_topic", sensorTopic + "/set");
            String id = newId(usedIds, value(control, "id", brokerId + "|" + commandTopic + "|" + label));
            Icon icon = icon(value(control, "icon", ""), Icon.POWER);
            String controlName = value(control, "cluster", config.name);
            String controlCluster = cluster(clusters, sectionClusters, value(control, "cluster_id", ownId(clusterId, controlName, config.name)), controlName,
                    config.batteryType);
            if (type.equalsIgnoreCase("toggle")) {
                // an empty one is what the editor saved (ConfigText slots 14 to 17): a state field reading the whole payload (its
                // default payloads then plain, as Objects2 writes a blank path), an empty payload, no state topic; only a missing one is the default
                String stateField = given(control, "state_field", "state");
                boolean whole = stateField.trim().isEmpty();
                panels.add(new Toggle(id, label, brokerId, commandTopic, given(control, "on_payload", whole ? "ON" : JsonPaths.payloadAt(stateField, "ON")),
                        given(control, "off_payload", whole ? "OFF" : JsonPaths.payloadAt(stateField, "OFF")), given(control, "state_topic", sensorTopic),
                        stateField, icon, controlCluster, panels.size()));
            } else if (type.equalsIgnoreCase("button")) {
                panels.add(new Button(id, label, brokerId, commandTopic, value(control, "payload", ""), icon, controlCluster, panels.size()));
            }
        }
        LinkedHashSet payloadPanelIds = new LinkedHashSet();
        for (Object panel : panels) {
            payloadPanelIds.add(((DeviceEntry) panel).getId());
        }
        return new BuiltDevice(panels, new ArrayList(clusters.values()), payloadPanelIds);
    }

    /** The id of the device's own cluster: the app-config's "cluster_id", else one made from its broker and topic. */
    public static String deviceClusterId(DeviceAppConfig config, String brokerId, String sensorTopic) {
        return config.clusterId != null && !config.clusterId.trim().isEmpty() ? config.clusterId : brokerId + "|" + sensorTopic;
    }

    /** The id of a panel's cluster named name that the app-config gives no id: the device's own, or one made from the name. */
    private static String ownId(String clusterId, String name, String deviceName) {
        return name.equals(deviceName) ? clusterId : clusterId + "|" + name;
    }

    /** The cluster id, recorded in clusters (the section's own, else a new one named name). */
    private static String cluster(java.util.Map clusters, List sectionClusters, String id, String name, BatteryType batteryType) {
        if (!clusters.containsKey(id)) {
            PanelCluster found = new PanelCluster(id, name, batteryType);
            for (Object item : sectionClusters) {
                if (((PanelCluster) item).id.equals(id)) {
                    found = (PanelCluster) item;
                }
            }
            clusters.put(id, found);
        }
        return id;
    }

    /** id, or id#2, id#3, ... when taken; the result is recorded as taken. */
    private static String newId(Set used, String id) {
        String result = id;
        for (int n = 2; used.contains(result); n++) {
            result = id + "#" + n;
        }
        used.add(result);
        return result;
    }

    private static String at(List list, int index, String fallback) {
        Object v = index < list.size() ? list.get(index) : null;
        return v != null && !v.toString().isEmpty() ? v.toString() : fallback;
    }

    private static String value(java.util.Map map, String key, String fallback) {
        Object v = map.get(key);
        return v != null && !v.toString().isEmpty() ? v.toString() : fallback;
    }

    /** The value of key, empty included; fallback when it is missing. */
    private static String given(java.util.Map map, String key, String fallback) {
        Object v = map.get(key);
        return v != null ? v.toString() : fallback;
    }

    private static int toInt(String text, int fallback) {
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Icon icon(String name, Icon fallback) {
        for (Icon icon : Icon.values()) {
            if (icon.name().equalsIgnoreCase(name)) {
                return icon;
            }
        }
        return fallback;
    }

    private static String text(JSONObject o, String key) {
        return o.has(key) && !o.isNull(key) ? o.optString(key) : null;
    }

    private static Integer number(JSONObject o, String key) {
        return o.has(key) && !o.isNull(key) ? Integer.valueOf(o.optInt(key)) : null;
    }

    /** A JSON array as strings (nulls kept as null); empty when absent. */
    private static ArrayList strings(JSONArray array) {
        ArrayList result = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            result.add(array.isNull(i) ? null : array.optString(i));
        }
        return result;
    }
    /** The app-config arrays kept in parallel with "panels": index i of each describes panel i. */
    public static final List panelKeys = Collections.unmodifiableList(Arrays.asList("labels", "panel_clusters", "panel_cluster_ids",
            "panel_ids", "panel_orders", "panel_decimals", "panel_units", "panel_icons", "panel_topics", "panel_ideal_topics",
            "panel_ideal_min_paths", "panel_ideal_max_paths"));

    /** The app-config keys that rewrite's arguments 1 to 24 set. */
    private static final String[] REWRITE_KEYS = {null, "name", "cluster_id", "group_order", "dashboard_order", "panels", "labels",
            "ranges", "panel_clusters", "panel_cluster_ids", "panel_ids", "panel_orders", "panel_decimals", "panel_units", "panel_icons",
            "panel_topics", "panel_ideal_topics", "panel_ideal_min_paths", "panel_ideal_max_paths", "controls", "battery_type",
            "cluster", "group", "group_id", "order_version"};

    /** The index in the app-config's "panels" of the sensor panel (ConfigText.findSensorIndex). */
    public static Integer findPanelIndex(DeviceAppConfig config, List panels, String id, String jsonPath) {
        return ConfigText.findSensorIndex(config, panels, id, jsonPath);
    }

    /** The index in the app-config's "controls" of the toggle or button (ConfigText.findControlIndex). */
    public static Integer findToggleIndex(DeviceAppConfig config, List panels, String id, String commandTopic) {
        return ConfigText.findControlIndex(config, panels, id, commandTopic);
    }

    /** The array without its element at index: the panels kept when that one is removed. */
    public static JsonArray keepPanel(JsonArray array, int index) {
        ArrayList kept = new ArrayList(array.items);
        if (index >= 0 && index < kept.size()) {
            kept.remove(index);
        }
        return new JsonArray(kept);
    }

    /** The app-config with its "ranges" kept only for the given fields; null when it is not JSON or has no ranges. */
    public static String filterKeys(String configJson, Set fields) {
        try {
            JSONObject o = new JSONObject(configJson);
            JSONObject ranges = o.optJSONObject("ranges");
            if (ranges == null) {
                return null;
            }
            JSONObject kept = new JSONObject();
            for (Iterator it = ranges.keys(); it.hasNext(); ) {
                String key = (String) it.next();
                if (fields.contains(key)) {
                    kept.put(key, ranges.get(key));
                }
            }
            return o.put("ranges", kept).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The app-config JSON with some keys set: a clear bit n (1 to 24) of mask sets key n of
     * REWRITE_KEYS to argument n (null removes it); a set bit keeps the key as it is. Null when
     * payload is not a JSON object.
     */
    public static String rewrite(String payload, Object name, Object clusterId, Object groupOrder, Object dashboardOrder, Object panels,
            Object labels, Object ranges, Object panelClusters, Object panelClusterIds, Object panelIds, Object panelOrders,
            Object panelDecimals, Object panelUnits, Object panelIcons, Object panelTopics, Object panelIdealTopics,
            Object panelIdealMinPaths, Object panelIdealMaxPaths, Object controls, Object batteryType, Object cluster, Object group,
            Object groupId, Object orderVersion, int mask) {
        Object[] values = {null, name, clusterId, groupOrder, dashboardOrder, panels, labels, ranges, panelClusters, panelClusterIds,
                panelIds, panelOrders, panelDecimals, panelUnits, panelIcons, panelTopics, panelIdealTopics, panelIdealMinPaths,
                panelIdealMaxPaths, controls, batteryType, cluster, group, groupId, orderVersion};
        try {
            JSONObject o = new JSONObject(payload);
            for (int n = 1; n < values.length; n++) {
                if ((mask & (1 << n)) == 0) {
                    if (values[n] == null) {
                        o.remove(REWRITE_KEYS[n]);
                    } else {
                        o.put(REWRITE_KEYS[n], JSONObject.wrap(values[n]));
                    }
                }
            }
            return o.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The topic the panels share, to preset a new panel of their card: the topic they all read
     * (a sensor's topic, a toggle's state topic, a button's command topic) when it is one, else the
     * longest common leading run of whole topic levels ("" when none).
     */
    public static String commonTopic(List panels) {
        String common = null;
        for (Object panel : panels) {
            String topic = panel instanceof DeviceEntry ? ConfigLookup.topicOf((DeviceEntry) panel) : null;
            if (topic == null || topic.isEmpty()) { // a toggle without a state topic reads none
                continue;
            }
            if (common == null) {
                common = topic;
                continue;
            }
            String[] a = common.split("/", -1);
            String[] b = topic.split("/", -1);
            int n = 0;
            while (n < a.length && n < b.length && a[n].equals(b[n])) {
                n++;
            }
            common = String.join("/", Arrays.asList(a).subList(0, n));
        }
        return common == null ? "" : common;
    }
}
