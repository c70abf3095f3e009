package unnamed;

import java.util.List;

/**
 * A dashboard group (the app's Section): its panels (DeviceEntry) and the clusters
 * (PanelCluster) that panels join through their clusterId. headerOnly collapses the group to its
 * header card on the home screen.
 */
public final class DeviceSection extends DashGroup {
    /** The id, label (= name) and panels (items = entries) are also held by DashGroup. */
    public final String name;
    /** The panels, SensorConfig, Toggle or Button. */
    public final List entries;
    /** The clusters of this group. */
    public final List items;
    public final boolean headerOnly;

    public DeviceSection(String id, String name, List entries, List items, boolean headerOnly) {
        super(id, name, entries);
        id.getClass();
        name.getClass();
        entries.getClass();
        items.getClass();
        this.name = name;
        this.entries = entries;
        this.items = items;
        this.headerOnly = headerOnly;
    }

    /**
     * A set bit n of mask keeps field n (1 name, 2 entries, 3 items, 4 headerOnly); the id is
     * always kept.
     */
    public static DeviceSection copy(DeviceSection section, String name, List entries, List items, boolean headerOnly, int mask) {
        return new DeviceSection(section.id,
                (mask & 2) != 0 ? section.name : name,
                (mask & 4) != 0 ? section.entries : entries,
                (mask & 8) != 0 ? section.items : items,
                (mask & 16) != 0 ? section.headerOnly : headerOnly);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSection)) {
            return false;
        }
        DeviceSection o = (DeviceSection) other;
        return id.equals(o.id) && name.equals(o.name) && entries.equals(o.entries) && items.equals(o.items)
                && headerOnly == o.headerOnly;
    }

    @Override
    public int hashCode() {
        return (((id.hashCode() * 31 + name.hashCode()) * 31 + entries.hashCode()) * 31 + items.hashCode()) * 31
                + Boolean.hashCode(headerOnly);
    }

    @Override
    public String toString() {
        return "Section(id=" + id + ", name=" + name + ", entries=" + entries + ", items=" + items + ", headerOnly="
                + headerOnly + ")";
    }
}
