package unnamed;

import java.util.ArrayList;

/**
 * Reducer of the panel editor's cluster rename (EntitySaveAction, kind 1): the cluster clusterId of
 * the section sectionId takes the name newName, or, when that is a new name for it, its panels join the
 * section's other cluster of that name. Other kinds leave the state as it is.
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
                // The section's other cluster of that name, which the panels join when the name is a new one for
                // theirs (the editor finds a cluster by its name).
                PanelCluster same = null, renamed = null;
                for (Object c : section.items) {
                    PanelCluster cluster = (PanelCluster) c;
                    if (cluster.id.equals(clusterId)) {
                        renamed = cluster;
                    } else if (same == null && cluster.name.equals(newName)) {
                        same = cluster;
                    }
                }
                if (renamed == null || renamed.name.equals(newName)) {
                    same = null;
                }
                ArrayList clusters = new ArrayList(section.items.size());
                for (Object c : section.items) {
                    PanelCluster cluster = (PanelCluster) c;
                    if (!cluster.id.equals(clusterId)) {
                        clusters.add(cluster);
                    } else if (same == null) {
                        clusters.add(new PanelCluster(cluster.id, newName, cluster.batteryType));
                    }
                }
                ArrayList entries = new ArrayList(section.entries);
                for (int i = 0; same != null && i < entries.size(); i++) {
                    DeviceEntry panel = (DeviceEntry) entries.get(i);
                    if (clusterId.equals(panel.getClusterId())) {
                        entries.set(i, ErrorFactory.withCluster(panel, same.id, panel.getDisplayOrder()));
                    }
                }
                section = DeviceSection.copy(section, null, entries, clusters, false, 19);
            }
            sections.add(section);
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, 131069);
    }
}
