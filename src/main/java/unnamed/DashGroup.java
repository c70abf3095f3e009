package unnamed;

import java.util.List;

/**
 * A dashboard group as the first commit's DragDropHandler reads it (its DashGroup: id, label, items =
 * the group's panels). It is the base of DeviceSection, the app's group: every DeviceSection is one,
 * with label = its name and items = its entries (DeviceSection's own `items` field, the clusters,
 * hides this one when read through a DeviceSection).
 */
public abstract class DashGroup {
    public final String id;
    public final String label;
    /** The group's panels (DashEntry), the same list as DeviceSection.entries. */
    public final List items;

    protected DashGroup(String id, String label, List items) {
        this.id = id;
        this.label = label;
        this.items = items;
    }
}
