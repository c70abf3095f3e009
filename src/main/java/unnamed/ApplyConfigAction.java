package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A discovered device's "apply configuration" (kind 0): builds the panels its app-config
 * (descriptions[configKey]) describes, as an added pending device gets them, into the config's group,
 * or the group chosen on the screen when the config names none, and records the device, which is then no
 * longer pending (its entry and notification go).
 */
public final class ApplyConfigAction implements Labelled {
    public final SensorGroup group;
    public final Map descriptions;
    public final Z2mDashApplication application;
    public final MutableStateRef selectedGroup;
    public final MutableStateRef groupNameInput;
    public final MutableStateRef selectedBroker;
    public final byte kind;

    public ApplyConfigAction(SensorGroup group, Map descriptions, Z2mDashApplication application, MutableStateRef selectedGroup,
            MutableStateRef groupNameInput, MutableStateRef selectedBroker, byte kind) {
        this.group = group;
        this.descriptions = descriptions;
        this.application = application;
        this.selectedGroup = selectedGroup;
        this.groupNameInput = groupNameInput;
        this.selectedBroker = selectedBroker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        apply(application, (String) selectedBroker.getValue(), group, (String) descriptions.get(group.configKey), selectedGroup, groupNameInput);
        return Unit.INSTANCE;
    }

    /** The section chosen on the screen: a section id, or "__new_group__" with the name typed (found or made by name). */
    static String chosenSection(AppController repository, MutableStateRef selectedGroup, MutableStateRef groupNameInput) {
        String selected = (String) selectedGroup.getValue();
        if ("__new_group__".equals(selected)) {
            String name = (String) groupNameInput.getValue();
            // no name typed: a new group of resolveGroupId's default name, not (as for no choice at all) the first group
            return repository.resolveGroupId(null, Helpers.nullIfBlank(name) == null ? "Discovered Sensors" : name, null);
        }
        return repository.resolveGroupId(null, null, selected);
    }

    /** Applies the app-config payload to the device's panels; false when it is no app-config or gives no panel. */
    static boolean apply(Z2mDashApplication app, String brokerId, SensorGroup group, String payload, MutableStateRef selectedGroup,
            MutableStateRef groupNameInput) {
        DeviceAppConfig config = payload == null ? null : Modes.parseDeviceAppConfig(payload);
        if (config == null || brokerId == null) {
            return false;
        }
        AppController repository = app.getConfigRepository();
        String sensorPayload = (String) ((Map) app.getConnectionManager().messages.getValue()).get(brokerId + "|" + group.topic);
        Set fieldKeys = sensorPayload != null ? Modes.parseSensorFieldKeys(sensorPayload) : Collections.emptySet();
        // which panels it builds doesn't depend on the group: none, and no group is found or made for it
        if (Modes.buildPanels(brokerId, group.topic, fieldKeys, group.configKey, payload, config, null, Collections.emptyList(),
                Collections.emptyList()).panels.isEmpty()) {
            return false;
        }
        // a blank group or group id names none (resolveGroupId would read it as the first group): the group picked
        String sectionId = Helpers.nullIfBlank(config.group) != null || Helpers.nullIfBlank(config.groupId) != null
                ? repository.resolveGroupId(config.groupId, config.group, null)
                : chosenSection(repository, selectedGroup, groupNameInput);
        GroupsState state = (GroupsState) ((StateRefHolder) repository.configState).getValue();
        DeviceSection section = null;
        List existingIds = new ArrayList();
        for (Object item : state.sections) {
            if (Objects2.areEqual(((DeviceSection) item).id, sectionId)) {
                section = (DeviceSection) item;
            }
            for (Object panel : ((DeviceSection) item).entries) {
                existingIds.add(((DeviceEntry) panel).getId());
            }
        }
        if (section == null) {
            return false;
        }
        BuiltDevice result = Modes.buildPanels(brokerId, group.topic, fieldKeys, group.configKey, payload, config, section.name,
                section.items, existingIds);
        if (result.panels.isEmpty()) {
            return false;
        }
        ArrayList panelIds = new ArrayList();
        for (Object panel : result.panels) {
            panelIds.add(((DeviceEntry) panel).getId());
        }
        EntityConfig device = new EntityConfig(brokerId, group.topic, group.configKey, payload, panelIds, config.groupOrder, 32);
        repository.enqueueEntityUpdate(Collections.emptySet(), device, sectionId, result.panels, result.clusters, new AppActionHandler(app, (byte) 3));
        repository.updateConfig(new StoreAction((byte) 11));
        // Applied, the device is no longer pending (as an added pending device).
        repository.updateConfig(new ModelTransform(brokerId, group.configKey, (byte) 0));
        new NotificationHelper(app).manager.cancel(null, (brokerId + "|" + group.configKey).hashCode());
        return true;
    }
}
