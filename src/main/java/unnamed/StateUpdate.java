package unnamed;

import java.util.ArrayList;

/**
 * Reducer: a device republished its app-config. The device record with this broker and app-config
 * topic takes the new config JSON, and its updatedAt becomes the config's order version (time).
 * Other records are kept; with no matching record the state is returned as it is.
 */
public final class StateUpdate implements Invokable {
    public final String brokerId;
    public final String appConfigTopic;
    public final String appConfigJson;
    public final long time;
    /** Left null by every caller. */
    public final Object unused;

    public StateUpdate(String brokerId, String appConfigTopic, String appConfigJson, long time, Object unused) {
        this.brokerId = brokerId;
        this.appConfigTopic = appConfigTopic;
        this.appConfigJson = appConfigJson;
        this.time = time;
        this.unused = unused;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        ArrayList devices = new ArrayList(state.devices.size());
        boolean changed = false;
        for (Object item : state.devices) {
            EntityConfig device = (EntityConfig) item;
            if (Objects2.areEqual(device.brokerId, brokerId) && Objects2.areEqual(device.appConfigTopic, appConfigTopic)) {
                // Keeps every field but the config JSON (bit 3) and updatedAt (bit 5).
                device = EntityConfig.copy(device, null, null, appConfigJson, null, time, null, 87);
                changed = true;
            }
            devices.add(device);
        }
        if (!changed) {
            return state;
        }
        return GroupsState.copy(state, null, null, false, devices, null, null, false, false, false, false, null, false, false, 0, 0,
                false, 131063);
    }
}
