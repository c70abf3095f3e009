// Stand-in for androidx.paging: a page of events to show, and whether more can be loaded.
package unnamed;

import java.util.List;

public final class EventPage {
    public final List events;
    public final boolean hasMore;

    public EventPage(List events, boolean hasMore) {
        this.events = events;
        this.hasMore = hasMore;
    }
}
