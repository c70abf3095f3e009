package unnamed;

import java.util.ArrayList;

/**
 * Config reducer of a form's broker settings (AppController.updateConfig).
 *
 * <p>Kind 0, the permit-join form (brokerId, baseTopic, device): a base topic the broker does not
 * know yet (neither its base topic nor one of its bridges) joins its bridges, so its client
 * subscribes below it and the bridge is offered again. A blank topic, a known one or an unknown
 * broker leaves the state as it is. The device the join is limited to is not part of the config:
 * it lives in the form's state.
 */
public final class SettingsUpdate implements Invokable {
    public final String brokerId;
    public final String baseTopic;
    public final String device;
    public final byte kind;

    public SettingsUpdate(String brokerId, String baseTopic, String device, byte kind) {
        this.brokerId = brokerId;
        this.baseTopic = baseTopic;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        String topic = StringsJVM.trim(baseTopic).toString();
        if (topic.isEmpty()) {
            return state;
        }
        ArrayList brokers = new ArrayList(state.brokers.size());
        boolean changed = false;
        for (Object item : state.brokers) {
            ClientOptions broker = (ClientOptions) item;
            if (broker.id.equals(brokerId) && !topic.equals(broker.baseTopic) && !broker.bridges.contains(topic)) {
                // Mask: every field but the bridges (bit 19) kept.
                broker = ClientOptions.copy(broker, null, null, null, 0, false, null, null, false, null, null, null, false, 0, 0,
                        false, false, null, false, Lists.plus(broker.extraBridges, topic), 0xFFFFF & ~524288);
                changed = true;
            }
            brokers.add(broker);
        }
        if (!changed) {
            return state;
        }
        return GroupsState.copy(state, brokers, null, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, 131070);
    }
}
