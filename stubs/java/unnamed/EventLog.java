// Stand-in for androidx.paging: the events loaded so far; offset counts the events trimmed off its front.
package unnamed;

import java.util.ArrayList;

public final class EventLog {
    public final ArrayList<EventEntry> events = new ArrayList<>();
    public int offset;

    /** The position of the entry whose value is item's, counted with the trimmed ones; -1 if absent. */
    public int indexOf(LogItem item) {
        for (int i = 0; i < events.size(); i++) {
            if (java.util.Objects.equals(events.get(i).value, item.value)) {
                return i + offset;
            }
        }
        return -1;
    }

    /** Drops the first count events. */
    public void trim(int count) {
        int n = Math.max(0, Math.min(count, events.size()));
        events.subList(0, n).clear();
        offset += n;
    }
}
