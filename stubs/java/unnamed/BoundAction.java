// Stand-in for Compose UI: the observed block of the accessibility delegate's scroll reporting (kind 4): reads a node's scroll offsets and sends a scroll event when they moved.
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class BoundAction implements Labelled {
    private final ObservationScope scope;
    private final AccessibilityDelegate owner;

    public BoundAction(ObservationScope scope, AccessibilityDelegate owner, byte kind) {
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ScrollAxisRange horizontal = scope.horizontalScrollAxisRange;
        ScrollAxisRange vertical = scope.verticalScrollAxisRange;
        Float x = horizontal != null ? (Float) horizontal.value.invoke() : null;
        Float y = vertical != null ? (Float) vertical.value.invoke() : null;
        int dx = x != null && scope.oldXValue != null ? Math.round(x - scope.oldXValue) : 0;
        int dy = y != null && scope.oldYValue != null ? Math.round(y - scope.oldYValue) : 0;
        if (dx != 0 || dy != 0) {
            AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED);
            // The semantics node id is used as the virtual view id as it stands; the library first
            // maps the root's id to the host view.
            event.setSource(owner.view, scope.semanticsNodeId);
            event.setScrollDeltaX(dx);
            event.setScrollDeltaY(dy);
            if (horizontal != null) {
                event.setScrollX(Math.round(x));
                event.setMaxScrollX(Math.round((Float) horizontal.maxValue.invoke()));
            }
            if (vertical != null) {
                event.setScrollY(Math.round(y));
                event.setMaxScrollY(Math.round((Float) vertical.maxValue.invoke()));
            }
            owner.sendEvent(event);
        }
        scope.oldXValue = x;
        scope.oldYValue = y;
        return Unit.INSTANCE;
    }
}
