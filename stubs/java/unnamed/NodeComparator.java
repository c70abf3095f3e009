// Stand-in for Compose UI: the depth order of OnPositionedDispatcher (shrinker name: d the instance): shallower layout nodes first; also (kinds 23, 24: the app's device list) panels as EntryComparator orders them and lists of panels by their first panel.
package unnamed;

public class NodeComparator implements java.util.Comparator {
    public static final NodeComparator d = new NodeComparator();
    /** How the drag code counts a cluster's panels: display order, then label and id. */
    private static final EntryComparator PANELS = new EntryComparator((byte) 22);

    /** 0: layout nodes by depth; 24: panels (DeviceEntry) by display order, then label and id (EntryComparator); 23: lists of panels by their first (kind 24). */
    public final byte kind;

    public NodeComparator() {
        this.kind = 0;
    }

    public NodeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 24) {
            return PANELS.compare(first, second);
        }
        if (kind == 23) {
            return compare(CollectionUtils.first((java.util.List) first), CollectionUtils.first((java.util.List) second), (byte) 24);
        }
        LayoutNode a = (LayoutNode) first;
        LayoutNode b = (LayoutNode) second;
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }

    private static int compare(Object first, Object second, byte kind) {
        return new NodeComparator(kind).compare(first, second);
    }
}
