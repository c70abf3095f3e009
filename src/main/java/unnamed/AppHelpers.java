package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The panel editor's save helpers (EntitySaveAction): the device record (EntityConfig) a panel was
 * built from, its app-config text, republishing that text, and the config handed to the
 * connection loop.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }

    private static GroupsState state(Z2mDashApplication app) {
        return (GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue();
    }

    /** The device record whose panels include the panel id, null when the panel was made by hand. */
    public static EntityConfig findGroupRecord(Z2mDashApplication app, String entityId) {
        for (Object item : state(app).devices) {
            if (((EntityConfig) item).entityIds.contains(entityId)) {
                return (EntityConfig) item;
            }
        }
        return null;
    }

    /**
     * The device's app-config text: the one last received on its topic where its order_version is newer than the
     * recorded one's (another phone's, not yet taken: PanelNotifier.updatePanels judges it once the device's state is
     * known, and one it refused is no base), else the one recorded (a write made while the broker was off never
     * reached it); null when blank.
     */
    public static String readGroupRecordText(Z2mDashApplication app, EntityConfig record) {
        Map messages = (Map) app.getConnectionManager().messages.getValue();
        Object cached = messages.containsKey(record.brokerId + "|" + record.sensorTopic) ? null : messages.get(record.brokerId + "|" + record.appConfigTopic);
        Long version = cached != null ? PanelNotifier.orderVersion(cached.toString()) : null;
        Long recorded = PanelNotifier.orderVersion(record.appConfigJson);
        String text = version != null && (recorded == null || version.longValue() > recorded.longValue()) ? cached.toString() : record.appConfigJson;
        return StringExt.isBlank(text) ? null : text;
    }

    /** The panels built from the record, in the record's order (those still on the dashboard). */
    public static ArrayList listGroupRecordItems(Z2mDashApplication app, EntityConfig record) {
        ArrayList items = new ArrayList();
        for (Object id : record.entityIds) {
            for (Object section : state(app).sections) {
                for (Object entry : ((DeviceSection) section).entries) {
                    if (((DeviceEntry) entry).getId().equals(id)) {
                        items.add(entry);
                    }
                }
            }
        }
        return items;
    }

    /** Publishes the edited app-config (retained) to the device's app-config topic and records it. */
    public static void writeGroupRecordText(Z2mDashApplication app, EntityConfig record, String text) {
        long now = System.currentTimeMillis();
        try {
            text = new org.json.JSONObject(text).put("order_version", now).toString();
        } catch (org.json.JSONException e) {
            // not a JSON object: published as it is
        }
        app.getConnectionManager().publishConfig(record.brokerId, record.appConfigTopic, text, true);
        AppController.enqueueStateUpdate(app.getConfigRepository(), record.brokerId, record.appConfigTopic, text, now);
    }

    /** A toggle's or button's command topic, which finds its control in the app-config; null for a sensor. */
    public static String controlKeyOf(DeviceEntry entry) {
        return entry instanceof Toggle ? ((Toggle) entry).commandTopic : entry instanceof Button ? ((Button) entry).commandTopic : null;
    }

    /** position -> newValue when the value changed, else empty. */
    public static Map changedValue(int position, Object oldValue, Object newValue) {
        return Objects2.areEqual(oldValue, newValue) ? Collections.emptyMap() : Collections.singletonMap(position, newValue);
    }

    /** Top-level changes of a sensor's edit: its ideal range ("ranges") follows a new JSON field. */
    public static Map sensorChanges(EntityConfig record, List items, SensorConfig oldSensor, SensorConfig newSensor) {
        try {
            JSONObject ranges = new JSONObject(record.appConfigJson).optJSONObject("ranges");
            if (ranges == null || oldSensor.jsonPath.equals(newSensor.jsonPath) || !ranges.has(oldSensor.jsonPath)) {
                return Collections.emptyMap();
            }
            ranges.put(newSensor.jsonPath, ranges.get(oldSensor.jsonPath));
            ranges.remove(oldSensor.jsonPath);
            return Collections.singletonMap("ranges", ranges);
        } catch (Exception e) {
            return Collections.emptyMap();
        }
    }

    /** The panel now joins the cluster clusterName: its device's app-config names that cluster for it. */
    public static void updateEntityName(Z2mDashApplication app, DeviceEntry entry, String clusterName, String clusterId) {
        EntityConfig record = findGroupRecord(app, entry.getId());
        String text = record != null ? readGroupRecordText(app, record) : null;
        DeviceAppConfig config = text != null ? ConfigText.parse(text) : null;
        if (config == null) {
            return;
        }
        ArrayList items = listGroupRecordItems(app, record);
        Map change;
        String edited = null;
        if (entry instanceof SensorConfig) {
            Integer index = ConfigText.findSensorIndex(config, items, entry.getId(), ((SensorConfig) entry).jsonPath);
            change = index == null ? null : Collections.singletonMap(index, clusterName);
            if (change != null) {
                edited = ConfigText.edit(text, null, null, change, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, 0);
            }
        } else {
            Integer index = ConfigText.findControlIndex(config, items, entry.getId(), controlKeyOf(entry));
            change = index == null ? null : Collections.singletonMap(index, clusterName);
            if (change != null) {
                edited = ConfigText.edit(text, null, null, null, null, null, null, null, null, null, null, null, change, null, null, null,
                        null, null, null, null, null, null, null, null, null, 0);
            }
        }
        if (edited != null) {
            writeGroupRecordText(app, record, edited);
        }
    }

    /**
     * Hands the config, with the saved panel of cluster clusterId in section groupId, to the
     * connection loop, so its broker subscribes to the panel's topics.
     */
    public static void refreshGroupEntities(Z2mDashApplication app, String groupId, String clusterId, Priority priority) {
        app.getConnectionManager().setGroupsState(state(app));
    }
}
