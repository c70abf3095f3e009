package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Orders panels for display: by display order (unset orders, Integer.MAX_VALUE, last), then by
 * label ignoring case, then by id, so the order is total and stable across loads.
 */
public final class EntryComparator implements Comparator {
    public final byte kind;

    /** The cluster's panel that sorts first. */
    private Object first(Map.Entry cluster) {
        Object best = null;
        for (Object panel : (List) cluster.getValue()) {
            if (best == null || comparePanels(panel, best) < 0) {
                best = panel;
            }
        }
        return best;
    }

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 20 || kind == 21) {
            // Clusters (Map.Entry of cluster key -> its panels): by the first panel's place.
            return comparePanels(first((Map.Entry) a), first((Map.Entry) b));
        }
        return comparePanels(a, b);
    }

    private static int comparePanels(Object a, Object b) {
        DeviceEntry first = (DeviceEntry) a;
        DeviceEntry second = (DeviceEntry) b;
        int result = Integer.compare(first.getDisplayOrder(), second.getDisplayOrder());
        if (result == 0) {
            result = String.CASE_INSENSITIVE_ORDER.compare(first.getLabel(), second.getLabel());
        }
        return result != 0 ? result : first.getId().compareTo(second.getId());
    }
}
