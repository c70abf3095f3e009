/*
 * Rebuilds the section list one section at a time and replaces only the sections whose id equals
 * groupId, so sections that share that id each get the cluster. The reducer returns a copy of the
 * state only when at least one section matched.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Reducer: adds the cluster to the section groupId and moves the panel entityId into it (the panel
 * keeps its display order). Other sections are kept; an unknown section leaves the state as it is.
 */
public final class ItemUpdate implements Invokable {
    public final byte kind;
    public final String groupId;
    public final PanelCluster cluster;
    public final String entityId;

    public ItemUpdate(String groupId, PanelCluster cluster, String entityId, byte kind) {
        this.kind = kind;
        this.groupId = groupId;
        this.cluster = cluster;
        this.entityId = entityId;
    }

    @Override
    public Object invoke(Object arg) {
        GroupsState state = (GroupsState) arg;
        // A fresh list, so state.sections itself is never changed.
        ArrayList sections = new ArrayList(state.sections.size());
        boolean changed = false;
        for (Object item : state.sections) {
            DeviceSection section = (DeviceSection) item;
            if (Objects2.areEqual(section.id, groupId)) {
                ArrayList entries = new ArrayList(section.entries.size());
                for (Object element : section.entries) {
                    DeviceEntry panel = (DeviceEntry) element;
                    // Only the panel with entityId is rewritten with the cluster's id. Every other
                    // panel in the section goes back in unchanged and in its old place.
                    if (Objects2.areEqual(panel.getId(), entityId)) {
                        panel = ErrorFactory.withCluster(panel, cluster.id, panel.getDisplayOrder());
                    }
                    entries.add(panel);
                }
                // The cluster is appended after the section's existing clusters.
                ArrayList clusters = new ArrayList(section.items);
                clusters.add(cluster);
                section = DeviceSection.copy(section, null, entries, clusters, false, 19);
                changed = true;
            }
            sections.add(section);
        }
        // No matching section means the same state object comes back, not a copy.
        if (!changed) {
            return state;
        }
        return GroupsState.copy(state, null, sections, false, null, null, null, false, false, false, false, null, false, false, 0, 0,
                false, 131069);
    }
}
