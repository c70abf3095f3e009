package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the discover screen shows for a broker, from the message cache: the devices of its
 * Zigbee2MQTT bridges (each one's retained "base/bridge/devices" list, without the coordinator) whose
 * state payload is known, those of them that no panel or added device uses yet (SensorGroup: the
 * state topic, its JSON fields with their values, the ideal-range topic of moisture devices, and the
 * app-config topic when the device published one), and the app-configs by topic.
 */
public final class DiscoverData {
    public final List devices = new ArrayList();
    public final ArrayList groups = new ArrayList();
    public final Map descriptions = new LinkedHashMap();

    public DiscoverData(GroupsState state, Map messages, String brokerId) {
        ClientOptions broker = null;
        for (Object item : state.brokers) {
            if (((ClientOptions) item).id.equals(brokerId)) {
                broker = (ClientOptions) item;
            }
        }
        if (broker == null) {
            return;
        }
        String base = StringExt.trimEnd(broker.baseTopic == null || StringExt.isBlank(broker.baseTopic) ? "zigbee2mqtt" : broker.baseTopic.trim(), "/");
        String prefix = brokerId + "|";
        Set used = new HashSet();
        for (Object section : state.sections) {
            for (Object entry : ((DeviceSection) section).entries) {
                if (entry instanceof SensorConfig && brokerId.equals(((SensorConfig) entry).brokerId)) {
                    used.add(((SensorConfig) entry).topic);
                }
            }
        }
        for (Object item : state.devices) {
            if (brokerId.equals(((EntityConfig) item).brokerId)) {
                used.add(((EntityConfig) item).sensorTopic);
            }
        }
        // Every bridge of the broker (its base topic first) lists its devices.
        List topics = new ArrayList();
        List bridges = new ArrayList(broker.bridges);
        if (!bridges.contains(base)) {
            bridges.add(0, base);
        }
        for (Object bridge : bridges) {
            try {
                JSONArray list = new JSONArray((String) messages.get(prefix + bridge + "/bridge/devices"));
                for (int i = 0; i < list.length(); i++) {
                    JSONObject device = list.optJSONObject(i);
                    String name = device == null ? "" : device.optString("friendly_name", "");
                    if (!name.isEmpty() && !"Coordinator".equals(device.optString("type"))) {
                        topics.add(bridge + "/" + name);
                        if (messages.get(prefix + bridge + "/" + name) != null) {
                            devices.add(name); // found once its state is known
                        }
                    }
                }
            } catch (Exception e) {
                // No device list (yet): nothing found on that bridge.
            }
        }
        for (Object item : topics) {
            String topic = (String) item;
            String payload = (String) messages.get(prefix + topic);
            if (payload == null || used.contains(topic)) {
                continue;
            }
            ArrayList fields = new ArrayList();
            boolean moisture = false;
            try {
                JSONObject values = new JSONObject(payload);
                for (Iterator it = values.keys(); it.hasNext(); ) {
                    String key = (String) it.next();
                    Object value = values.get(key);
                    if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                        fields.add(new SensorProperty(key, value));
                        moisture |= StringExt.contains(key, "moisture", true);
                    }
                }
            } catch (Exception e) {
                continue;
            }
            if (fields.isEmpty()) {
                continue;
            }
            String configTopic = topic + "/app";
            String config = (String) messages.get(prefix + configTopic);
            if (config != null) {
                descriptions.put(configTopic, config);
            }
            groups.add(new SensorGroup(topic, fields, moisture ? topic + "/ideal" : null, config != null ? configTopic : null));
        }
    }

    /** How many fields of the groups are checked in the selection map (keyed "topic|field"). */
    public int checkedCount(CoroutineScopeHolder checked) {
        int count = 0;
        for (Object group : groups) {
            for (Object field : ((SensorGroup) group).properties) {
                if (Boolean.TRUE.equals(checked.get(((SensorGroup) group).topic + "|" + ((SensorProperty) field).name))) {
                    count++;
                }
            }
        }
        return count;
    }
}
