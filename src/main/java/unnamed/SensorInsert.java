package unnamed;

import java.util.ArrayList;

/**
 * Reducer: appends the panel to the section sectionId, first adding the cluster to the section's
 * clusters when one is given (a new cluster). An unknown section leaves the state as it is.
 */
public final class SensorInsert implements Invokable {
    public final String sectionId;
    public final DeviceEntry entry;
    public final PanelCluster cluster;

    public SensorInsert(String sectionId, DeviceEntry entry, PanelCluster cluster) {
        this.sectionId = sectionId;
        this.entry = entry;
        this.cluster = cluster;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        ArrayList sections = new ArrayList(state.sections.size());
        boolean changed = false;
        for (Object item : state.sections) {
            DeviceSection section = (DeviceSection) item;
            if (Objects2.areEqual(section.id, sectionId)) {
                ArrayList entries = new ArrayList(section.entries);
                entries.add(entry);
                ArrayList clusters = new ArrayList(section.items);
                if (cluster != null) {
                    clusters.add(cluster);
                }
                section = DeviceSection.copy(section, null, entries, clusters, false, 19);
                changed = true;
            }
            sections.add(section);
        }
        if (!changed) {
            return state;
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, 131069);
    }
}
