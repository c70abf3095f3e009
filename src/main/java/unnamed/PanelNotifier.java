package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Two of the app's managers over the MQTT payload cache, picked by kind (the Application makes one
 * of each; ManagerLoop feeds them every change of the cache through DeviceEventHandler):
 *
 * <p>Kind 1, device auto-config. A device publishes its app-config, a JSON object with its "name",
 * on its state topic plus "/app" (e.g. zigbee2mqtt/Plant/app beside zigbee2mqtt/Plant). A device
 * that is not added, pending or dismissed yet becomes a pending device with a notification. When
 * its app-config disappears from the broker, the pending device and the notification go. For
 * devices already added, a republished app-config with a newer "order_version" replaces the
 * stored one and their panels; one this app sent itself is left to its own save.
 *
 * <p>Kind 5, smoke alerts. DeviceEventHandler decides (a payload's "smoke" turning true); this
 * class shows the alert, named after the device's cluster or panel.
 *
 * <p>The UI's state-holder role of the same name (value) is PanelNotifierState's.
 */
public class PanelNotifier extends PanelNotifierState {
    /** What a device's state topic takes to become its app-config topic. */
    public static final String APP_CONFIG_SUFFIX = "/app";

    public final Z2mDashApplication app;
    public final AppController handler;
    public final ConnectionManager connectionManager;
    /** Kind 1: the app-config keys ("brokerId|topic") seen; kind 5: the keys whose device reports smoke. */
    public final LinkedHashSet state = new LinkedHashSet();
    public final byte kind;

    public PanelNotifier(Z2mDashApplication app, AppController controller, ConnectionManager connectionManager, byte kind) {
        this.app = app;
        this.handler = controller;
        this.connectionManager = connectionManager;
        this.kind = kind;
        AlertNotifications.createChannels(app, kind);
    }

    private GroupsState config() {
        return (GroupsState) ((StateRefHolder) handler.configState).getValue();
    }

    /** The device name of an app-config payload, or null when the payload is not an app-config. */
    public static String appConfigName(String payload) {
        try {
            JsonElement root = JsonCodec.json.parseElement(payload);
            Object name = root instanceof JsonMap ? ((JsonMap) root).get("name") : null;
            if (name instanceof JsonPrimitiveBase && ((JsonPrimitiveBase) name).isString()) {
                String text = ((JsonPrimitiveBase) name).getContent().trim();
                return text.isEmpty() ? null : text;
            }
        } catch (Exception e) {
            // Not JSON: not an app-config.
        }
        return null;
    }

    /** An app-config's "order_version" (epoch ms of its last layout change), or null. */
    public static Long orderVersion(String payload) {
        String text = JsonPaths.extract(payload, "order_version");
        Double version = text != null ? NumberParser.parseOrNull(text) : null;
        return version != null ? Long.valueOf(version.longValue()) : null;
    }

    /** Added devices take the app-config they republished when it is newer than the stored one. */
    public void updatePanels(Map payloads) {
        for (Object item : config().devices) {
            EntityConfig device = (EntityConfig) item;
            String payload = (String) payloads.get(device.brokerId + "|" + device.appConfigTopic);
            if (payload == null || payload.equals(device.appConfigJson)
                    || app.getConnectionManager().isPendingEcho(device.brokerId + "|" + device.appConfigTopic, payload)
                    || !payloads.containsKey(device.brokerId + "|" + device.sensorTopic)) { // taken once the device's fields are known
                continue;
            }
            Long version = orderVersion(payload);
            if (version != null && version.longValue() > device.updatedAt && Modes.parseDeviceAppConfig(payload) != null) {
                AppController.enqueueStateUpdate(handler, device.brokerId, device.appConfigTopic, payload, version.longValue());
                rebuildPanels(device, payload, payloads, version.longValue());
            }
        }
    }

    /** An added device's panels rebuilt from its republished app-config in place of the ones it had, as Add builds them. */
    private void rebuildPanels(EntityConfig device, String payload, Map payloads, long version) {
        DeviceAppConfig config = Modes.parseDeviceAppConfig(payload);
        String sensorPayload = (String) payloads.get(device.brokerId + "|" + device.sensorTopic);
        Set fieldKeys = sensorPayload != null ? Modes.parseSensorFieldKeys(sensorPayload) : Collections.emptySet();
        String current = null;
        ArrayList otherIds = new ArrayList();
        HashSet editableIds = new HashSet();
        for (Object item : config().sections) {
            for (Object panel : ((DeviceSection) item).entries) {
                boolean own = device.entityIds.contains(((DeviceEntry) panel).getId());
                current = own && current == null ? ((DeviceSection) item).id : current;
                if (!own) {
                    otherIds.add(((DeviceEntry) panel).getId());
                } else if (panel instanceof SensorConfig && ((SensorConfig) panel).editable) {
                    editableIds.add(((SensorConfig) panel).id);
                }
            }
        }
        // a group named as the app-config names it (without an id) keeps the device: of two groups of one name, it stays in its own
        String sectionId = config == null ? null
                : (config.groupId == null || StringExt.isBlank(config.groupId)) && config.group != null && namedAs(current, config.group) ? current
                : handler.resolveGroupId(config.groupId, config.group, current);
        DeviceSection section = null;
        for (Object item : config().sections) {
            section = ((DeviceSection) item).id.equals(sectionId) ? (DeviceSection) item : section;
        }
        if (section == null) {
            return;
        }
        // the device's own cluster, and each that the app-config names by id, take the app-config's name (a rename); other clusters are kept
        String ownCluster = Modes.deviceClusterId(config, device.brokerId, device.sensorTopic);
        HashSet named = new HashSet(config.panelClusterIds);
        for (Object control : config.controls) {
            named.add(String.valueOf(((Map) control).get("cluster_id")));
        }
        boolean typed = Helpers.nullIfBlank(JsonPaths.extract(payload, "battery_type")) != null; // a blank one gives none, as a blank "group_id" or "cluster_id"
        HashSet used = new HashSet(); // the cards a panel of the group uses: one that no panel uses is one a move left there
        for (Object panel : section.entries) {
            used.add(((DeviceEntry) panel).getClusterId());
        }
        ArrayList clusters = new ArrayList();
        for (Object cluster : section.items) {
            // with a type given, one that a move left gives way to it
            boolean kept = !typed || current == null || current.equals(section.id) || used.contains(((PanelCluster) cluster).id);
            if (kept && !((PanelCluster) cluster).id.equals(ownCluster) && !named.contains(((PanelCluster) cluster).id)) {
                clusters.add(cluster);
            }
        }
        BuiltDevice result = Modes.buildPanels(device.brokerId, device.sensorTopic, fieldKeys, device.appConfigTopic, payload, config,
                section.name, clusters, otherIds);
        // a renamed card keeps its battery type, but for the device's own card when the app-config gives one (this app never writes it)
        ArrayList known = new ArrayList(); // when it moves, the cards of the group it leaves, then its group's own, which win as in a drag
        for (Object item : config().sections) {
            if (((DeviceSection) item).id.equals(current)) {
                known.addAll(((DeviceSection) item).items);
            }
        }
        for (Object cluster : section.items) { // a card that a move left there doesn't win
            if (current == null || used.contains(((PanelCluster) cluster).id)) {
                known.add(cluster);
            }
        }
        for (int i = 0; i < result.clusters.size(); i++) {
            PanelCluster built = (PanelCluster) result.clusters.get(i);
            for (Object cluster : known) {
                if ((!typed || !built.id.equals(ownCluster)) && ((PanelCluster) cluster).id.equals(built.id)) {
                    result.clusters.set(i, new PanelCluster(built.id, built.name, ((PanelCluster) cluster).batteryType));
                }
            }
        }
        ArrayList ids = new ArrayList();
        for (int i = 0; i < result.panels.size(); i++) {
            DeviceEntry panel = (DeviceEntry) result.panels.get(i);
            // "editable" is this app's own choice, which app-configs don't carry: a rebuilt panel keeps it, as Add's merge does.
            if (editableIds.contains(panel.getId())) {
                result.panels.set(i, SensorConfig.copy((SensorConfig) panel, null, null, 0, null, true, null, 0, 14335));
            }
            ids.add(panel.getId());
        }
        EntityConfig record = new EntityConfig(device.brokerId, device.sensorTopic, device.appConfigTopic, payload, ids, version, device.sectionIndex);
        handler.enqueueEntityUpdate(new HashSet(device.entityIds), record, sectionId, result.panels, result.clusters, new AppActionHandler(app, (byte) 3));
        if (ids.isEmpty()) { // no panel left: its record goes, as a delete of its last panel drops it (ModelTransform kind 1)
            handler.updateConfig(new ModelTransform(null, null, (byte) 1));
        }
    }

    /** Whether the group with this id has this name (case ignored, as AppController.resolveGroupId compares names). */
    private boolean namedAs(String sectionId, String name) {
        for (Object item : config().sections) {
            if (((DeviceSection) item).id.equals(sectionId)) {
                return StringOps.textEquals(((DeviceSection) item).name, name, true);
            }
        }
        return false;
    }

    /** New app-configs become pending devices; pending devices whose app-config is gone are dropped. */
    public void syncDevices(Map payloads) {
        GroupsState config = config();
        for (Object item : payloads.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            int bar = key.indexOf('|');
            String brokerId = key.substring(0, bar);
            String topic = key.substring(bar + 1);
            String name = topic.length() > APP_CONFIG_SUFFIX.length() && topic.endsWith(APP_CONFIG_SUFFIX)
                    ? appConfigName((String) entry.getValue()) : null;
            if (name == null || !configured(brokerId)) { // a deleted broker's messages may still be cached: they make no pending device
                continue;
            }
            state.add(key);
            String sensorTopic = topic.substring(0, topic.length() - APP_CONFIG_SUFFIX.length());
            PendingAutoConfigDevice device = new PendingAutoConfigDevice(brokerId, sensorTopic, topic, name);
            if (config.dismissedKeys.contains(key) || find(config.devices, brokerId, topic) || config.entries.contains(device)) {
                continue;
            }
            if (find(config.entries, brokerId, topic)) {
                // renamed while pending: its row and notification take the new name
                handler.updateConfig(new ModelTransform(brokerId, topic, (byte) 0));
            }
            handler.updateConfig(new TaskDispatcher(device, (byte) 15));
            AlertNotifications.post(app, AlertNotifications.NEW_DEVICE, key.hashCode(), android.R.drawable.ic_input_add,
                    app.getString(com.welberel.z2mdash.R.string.notif_new_device_title, name),
                    app.getString(com.welberel.z2mdash.R.string.notif_new_device_text, name), false);
        }
        for (Iterator it = state.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            String payload = (String) payloads.get(key);
            if (payload != null && appConfigName(payload) != null) {
                continue;
            }
            int bar = key.indexOf('|');
            String brokerId = key.substring(0, bar);
            String topic = key.substring(bar + 1);
            // its key stays seen, so a pending device that a restore brings back after its app-config went goes too; but a
            // deleted broker's messages went with it, and so does what was seen there
            if (!configured(brokerId)) {
                it.remove();
                continue;
            }
            if (find(config().entries, brokerId, topic)) {
                handler.updateConfig(new ModelTransform(brokerId, topic, (byte) 0));
                new NotificationHelper(app).manager.cancel(null, key.hashCode());
            }
        }
    }

    /** Whether a broker of this id is configured. */
    private boolean configured(String brokerId) {
        for (Object broker : config().brokers) {
            if (((ClientOptions) broker).id.equals(brokerId)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a device record or pending device of the list has this broker and app-config topic. */
    private static boolean find(Iterable devices, String brokerId, String appConfigTopic) {
        for (Object item : devices) {
            String itemBroker = item instanceof EntityConfig ? ((EntityConfig) item).brokerId : ((PendingAutoConfigDevice) item).brokerId;
            String itemTopic = item instanceof EntityConfig ? ((EntityConfig) item).appConfigTopic : ((PendingAutoConfigDevice) item).appConfigTopic;
            if (itemBroker.equals(brokerId) && itemTopic.equals(appConfigTopic)) {
                return true;
            }
        }
        return false;
    }

    /** The smoke alert of the device whose payload key reports smoke, on the silent channel when asked. */
    public void showSmokeAlert(String key, boolean silent, boolean test) {
        String name = ConfigLookup.deviceName(config(), key);
        AlertNotifications.post(app, silent ? AlertNotifications.SMOKE_SILENT : AlertNotifications.SMOKE, key.hashCode(),
                android.R.drawable.stat_sys_warning, app.getString(com.welberel.z2mdash.R.string.notif_smoke_title),
                app.getString(com.welberel.z2mdash.R.string.notif_smoke_text, name), test);
    }
}
