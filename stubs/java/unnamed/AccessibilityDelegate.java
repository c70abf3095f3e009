// Stand-in for Compose UI: AndroidComposeViewAccessibilityDelegateCompat, sends the host view's accessibility events for its semantics nodes (here: scroll events).
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityDelegate {
    public final ContentView view;
    /** Mode 0: hands an event to the view's parent to send. */
    public final ViewEventAction onSendAccessibilityEvent = new ViewEventAction(this, (byte) 0);
    /** Mode 1: observes a scroll scope again; the snapshot observer calls it when the scroll offsets change. */
    public final ViewEventAction observerCallback = new ViewEventAction(this, (byte) 1);

    public AccessibilityDelegate(ContentView view) {
        this.view = view;
    }

    /** Sends event while the view is attached and accessibility is on; true when the parent sent it. */
    public boolean sendEvent(AccessibilityEvent event) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (view.getParent() == null || manager == null || !manager.isEnabled()) {
            return false;
        }
        return (Boolean) onSendAccessibilityEvent.invoke(event);
    }
}
