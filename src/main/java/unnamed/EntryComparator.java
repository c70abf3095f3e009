package unnamed;

import java.util.Comparator;

/**
 * Orders panels for display: by display order (unset orders, Integer.MAX_VALUE, last), then by
 * label ignoring case, then by id, so the order is total and stable across loads.
 */
public final class EntryComparator implements Comparator {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        DeviceEntry first = (DeviceEntry) a;
        DeviceEntry second = (DeviceEntry) b;
        int result = Integer.compare(first.getDisplayOrder(), second.getDisplayOrder());
        if (result == 0) {
            result = String.CASE_INSENSITIVE_ORDER.compare(first.getLabel(), second.getLabel());
        }
        return result != 0 ? result : first.getId().compareTo(second.getId());
    }
}
