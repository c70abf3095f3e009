// Stand-in for androidx.paging: the events loaded so far, as far as DispatchTask kind 19 touches it (offset counts the events trimmed off its front); nothing here builds one or adds events.
package unnamed;

import java.util.ArrayList;

public final class EventLog {
    public final ArrayList<EventEntry> events = new ArrayList<>();
    public int offset;

    /** The position of the entry whose value is item's, counted with the trimmed ones; -1 if absent (always: nothing adds events). */
    public int indexOf(LogItem item) {
        return -1;
    }

    /** Drops the first count events (there are none). */
    public void trim(int count) {
    }
}
