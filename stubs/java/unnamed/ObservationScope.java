// Stand-in for Compose UI: ScrollObservationScope, what the accessibility delegate remembers of a scrollable node to report its scrolling.
package unnamed;

import java.util.List;

public final class ObservationScope {
    public final int semanticsNodeId;
    /** The scopes the delegate still follows; a scope not in it is stale. */
    public final List<ObservationScope> allScopes;
    public Float oldXValue;
    public Float oldYValue;
    public ScrollAxisRange horizontalScrollAxisRange;
    public ScrollAxisRange verticalScrollAxisRange;

    public ObservationScope(int semanticsNodeId, List<ObservationScope> allScopes, ScrollAxisRange horizontal, ScrollAxisRange vertical) {
        this.semanticsNodeId = semanticsNodeId;
        this.allScopes = allScopes;
        this.horizontalScrollAxisRange = horizontal;
        this.verticalScrollAxisRange = vertical;
    }
}
