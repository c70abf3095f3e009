// Stand-in for androidx.paging: events received but not loaded yet, and whether more can come.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingEvents {
    public final ArrayList<EventEntry> events = new ArrayList<>();
    public boolean more;

    /** The pending events after position lastIndex (all when null). */
    public List after(Integer lastIndex) {
        ArrayList<EventEntry> out = new ArrayList<>();
        for (EventEntry e : events) {
            if (lastIndex == null || e.index == null || e.index > lastIndex) {
                out.add(e);
            }
        }
        return out;
    }

    public boolean hasMore() {
        return more;
    }
}
