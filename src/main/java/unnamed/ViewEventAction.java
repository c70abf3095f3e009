/*
 * Runs one of two accessibility callbacks for a view owner. Mode 0 forwards an accessibility event
 * from the owner's view to its parent and returns the parent's boolean answer. Any other mode
 * starts snapshot read observation for a scope, with the owner's shared callback and a BoundAction
 * of mode 4, but only while the scope is still in its allScopes set.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventAction implements Invokable {

    public final byte mode;
    public final AccessibilityDelegate owner;

    public ViewEventAction(AccessibilityDelegate owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        AccessibilityDelegate owner = this.owner;
        switch (mode) {
            case 0:
            {
                AccessibilityEvent event = (AccessibilityEvent) p1;
                View view = owner.view;
                boolean b = view.getParent().requestSendAccessibilityEvent(view, event);
                return b;
            }

            default:
            {
                ObservationScope layoutChild = (ObservationScope) p1;
                // A scope no longer in its set is skipped, so no reads are observed for it.
                if (layoutChild.allScopes.contains(layoutChild)) {
                    Codecs observer = owner.view.getSnapshotObserver();
                    BoundAction lambdaWrapper = new BoundAction(layoutChild, owner, (byte) 4);
                    // Every observed scope uses the owner's one shared callback instance rather
                    // than a new one per call.
                    ViewEventAction action = owner.observerCallback;
                    observer.reader.observeReads(layoutChild, action, lambdaWrapper);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
