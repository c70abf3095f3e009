package unnamed;

import java.util.ArrayList;

/**
 * Reducer of the panel editor's cluster rename (EntitySaveAction, kind 1): the cluster clusterId of
 * the section sectionId takes the name newName. Other kinds leave the state as it is.
 */
public final class UnusedDeviceEntity implements Invokable {
    public final String clusterId;
    public final String newName;
    public final String sectionId;
    public final byte kind;

    public UnusedDeviceEntity(String clusterId, String newName, String sectionId, byte kind) {
        this.clusterId = clusterId;
        this.newName = newName;
        this.sectionId = sectionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        if (kind != 1) {
            return state;
        }
        ArrayList sections = new ArrayList(state.sections.size());
        for (Object item : state.sections) {
            DeviceSection section = (DeviceSection) item;
            if (Objects2.areEqual(section.id, sectionId)) {
                ArrayList clusters = new ArrayList(section.items.size());
                for (Object c : section.items) {
                    PanelCluster cluster = (PanelCluster) c;
                    clusters.add(cluster.id.equals(clusterId) ? new PanelCluster(cluster.id, newName, cluster.batteryType) : cluster);
                }
                section = DeviceSection.copy(section, null, null, clusters, false, 23);
            }
            sections.add(section);
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, 131069);
    }
}
