/*
 * Adds a device that is waiting for auto-configuration to the dashboard when the action is
 * invoked. It reads the pending payload map from shared state and parses the device's app-config
 * payload and its optional sensor payload. It then finds the target section by resolved group id
 * and builds panels, passing in the ids of all panels already present. Finally it enqueues the
 * entity and issues two config updates through the config repository. A missing input or an
 * exception ends the attempt with a log entry, and the notification given by notificationId is
 * cancelled afterwards in every case.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AddPendingDeviceAction implements Labelled {
    public final Z2mDashApplication app;
    public final StateRef pendingPayloads;
    public final PendingAutoConfigDevice device;
    public final Context context;
    public final int notificationId;

    public AddPendingDeviceAction(Z2mDashApplication app, StateRef pendingPayloads, PendingAutoConfigDevice device, Context context, int notificationId) {
       this.app = app;
       this.pendingPayloads = pendingPayloads;
       this.device = device;
       this.context = context;
       this.notificationId = notificationId;
    }

    @Override
    public final Object invoke() {
        Z2mDashApplication app = this.app;
        Map payloads = (Map) pendingPayloads.getValue();
        PendingAutoConfigDevice device = this.device;
        String deviceName = device.deviceName;

        // Each break to this label skips the rest of the add but still falls through to the
        // notification cancellation below, as a caught exception does.
        addDevice:
        try {
            String appId = device.brokerId;
            String deviceKey = device.appConfigTopic;
            // Payloads are keyed as broker id, a pipe, then topic; broker "b1" with topic "t"
            // looks up "b1|t".
            String payload = (String) payloads.get(appId + "|" + deviceKey);
            if (payload == null) {
                Log.w("Z2mDash-AddDevice", "No payload found for " + appId + "|" + deviceKey + " - aborting add");
                break addDevice;
            }

            DeviceAppConfig config = Modes.parseDeviceAppConfig(payload);
            if (config == null) {
                Log.w("Z2mDash-AddDevice", "parseDeviceAppConfig returned null for payload: ".concat(payload));
                break addDevice;
            }

            String sensorPayload = (String) payloads.get(appId + "|" + device.sensorTopic);
            // This same empty set is passed later as the first argument of enqueueEntityUpdate,
            // and is used as the sensor field keys when no sensor payload is pending.
            EmptySet emptySet = EmptySet.INSTANCE;
            Set sensorFieldKeys;
            if (sensorPayload != null) {
                sensorFieldKeys = Modes.parseSensorFieldKeys(sensorPayload);
            } else {
                sensorFieldKeys = emptySet;
            }

            String groupId = app.getConfigRepository().resolveGroupId(config.groupId, config.group, null);
            GroupsState groups = (GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue();
            Iterator iterator = groups.sections.iterator();
            Object candidate;
            // Finds the first section whose id equals the resolved group id; candidate ends as
            // null when the iterator runs out, and a missing section aborts without any log entry.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Objects2.areEqual(((DeviceSection) candidate).id, groupId));
            DeviceSection section = (DeviceSection) candidate;
            if (section == null) {
                break addDevice;
            }

            // Snapshots of every panel already present in any section
            ArrayList existingPanels = new ArrayList<>();
            for (DeviceSection eachSection : (Iterable<DeviceSection>) groups.sections) {
                Iterable sectionPanels = eachSection.entries;
                // The size passed here only sets the initial capacity of the per-section list.
                ArrayList snapshots = new ArrayList<>(Iterables.sizeOrDefault(sectionPanels, 10));
                for (DeviceEntry panel : (Iterable<DeviceEntry>) sectionPanels) {
                    snapshots.add(panel.getId());
                }
                MutableCollections.addAll(existingPanels, snapshots);
            }

            // Ids from every section, deduplicated, are handed to buildPanels along with the
            // chosen section's name and items.
            BuiltDevice result = Modes.buildPanels(device.brokerId, device.sensorTopic, sensorFieldKeys, device.appConfigTopic, payload, config,
                    section.name, section.items, CollectionUtils.distinctValues(existingPanels));
            ArrayList panels = result.panels;
            if (panels.isEmpty()) {
                Log.w("Z2mDash-AddDevice",
                        "buildPanels produced zero panels for " + deviceName
                        + " - aborting add. deviceConfig.panelFields=" + config.panelFields + ", sensorFieldKeys=" + sensorFieldKeys);
                break addDevice;
            }

            ArrayList panelSnapshots = new ArrayList<>(Iterables.sizeOrDefault(panels, 10));
            int size = panels.size();
            int index = 0;
            // Collects the id of each new panel in order; these ids are stored on the
            // EntityConfig.
            while (index < size) {
                Object panel = panels.get(index);
                index++;
                panelSnapshots.add(((DeviceEntry) panel).getId());
            }

            EntityConfig entry = new EntityConfig(device.brokerId, device.sensorTopic, device.appConfigTopic, payload, panelSnapshots, config.groupOrder, 32);
            // The panels and clusters from buildPanels are enqueued under the resolved group id;
            // the two updateConfig calls run only if this enqueue returns without throwing.
            app.getConfigRepository().enqueueEntityUpdate(emptySet, entry, groupId, panels, result.clusters, new AppActionHandler(app, (byte) 3));
            app.getConfigRepository().updateConfig(new StoreAction((byte) 11));
            AppController controller = app.getConfigRepository();
            // ModelTransform receives the same broker id and app-config topic that formed the
            // payload lookup key.
            controller.updateConfig(new ModelTransform(appId, deviceKey, (byte) 0));
            Log.i("Z2mDash-AddDevice", "Added " + panels.size() + " panels for " + deviceName + " into group " + groupId);
        } catch (Exception e) {
            Log.e("Z2mDash-AddDevice", "addPendingDevice failed for " + deviceName, e);
        }

        NotificationHelper notification = new NotificationHelper(context);
        int notificationId = this.notificationId;
        // Runs after success, after every abort and after any caught exception, cancelling the
        // untagged notification with this id.
        notification.manager.cancel(null, notificationId);
        return Unit.INSTANCE;
    }
}
