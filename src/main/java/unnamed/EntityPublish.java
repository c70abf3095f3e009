package unnamed;

import java.util.ArrayList;

/**
 * Reducer of the panel editor's save (EntitySaveAction) and of the sensors added from a device's
 * properties (StateSensorUpdater): puts the panel into the section sectionId,
 * replacing the panel with its id (an edit) or appended (a new one), after adding the new cluster
 * it joins, when there is one. The save passes the panel and the cluster in either order.
 */
public final class EntityPublish implements Invokable {
    public final String sectionId;
    public final DeviceEntry entry;
    public final PanelCluster cluster;

    public EntityPublish(String sectionId, Object first, Object second) {
        this.sectionId = sectionId;
        this.entry = (DeviceEntry) (first instanceof DeviceEntry ? first : second);
        this.cluster = (PanelCluster) (first instanceof PanelCluster ? first : second instanceof PanelCluster ? second : null);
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
                int index = -1;
                for (int i = 0; i < entries.size(); i++) {
                    if (Objects2.areEqual(((DeviceEntry) entries.get(i)).getId(), entry.getId())) {
                        index = i;
                    }
                }
                if (index >= 0) {
                    entries.set(index, entry);
                } else {
                    entries.add(entry);
                }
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
