/*
 * Reducer of the config state: rebuilds the device list so that each record matching both the
 * broker id and app-config topic loses the panel id from its panel ids, while all other records
 * pass through unchanged and in order.
 */
package unnamed;

import java.util.ArrayList;

/** Reducer, kind 2: the device record (broker, app-config topic) no longer lists the panel id among its panels. */
public final class UnassignEntity implements Invokable {
    public final String brokerId;
    public final String appConfigTopic;
    public final String entityId;
    public final byte kind;

    public UnassignEntity(String brokerId, String appConfigTopic, String entityId, byte kind) {
        this.brokerId = brokerId;
        this.appConfigTopic = appConfigTopic;
        this.entityId = entityId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        ArrayList devices = new ArrayList(state.devices.size());
        for (Object item : state.devices) {
            EntityConfig device = (EntityConfig) item;
            if (Objects2.areEqual(device.brokerId, brokerId) && Objects2.areEqual(device.appConfigTopic, appConfigTopic)) {
                // Works on a new list, so the state passed in keeps its own ids.
                ArrayList ids = new ArrayList(device.entityIds);
                // Removes only the first equal id; an id not listed leaves the list as it was.
                ids.remove(entityId);
                // Keeps every field but the panel ids (bit 4).
                device = EntityConfig.copy(device, null, null, null, ids, 0L, null, 110);
            }
            devices.add(device);
        }
        // Clearing bit 8 of the mask takes just the new device list.
        return GroupsState.copy(state, null, null, false, devices, null, null, false, false, false, false, null, false, false, 0, 0,
                false, GroupsState.ALL_FIELDS & ~8);
    }
}
