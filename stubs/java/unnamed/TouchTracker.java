// Stand-in for Compose UI: the hover/touch re-send of TaskDispatcher2 kind 3 (replays the last event to the view).
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class TouchTracker {
    public final View view;
    public MotionEvent lastEvent;
    public int pointerId;

    public TouchTracker(View view) {
        this.view = view;
    }

    public void removeCallbacks(Runnable callback) {
        view.removeCallbacks(callback);
    }

    /** Sends a copy of event with the given action (for pointerId) to the view. */
    public void dispatchTouch(MotionEvent event, int action, int pointerId, boolean resend) {
        MotionEvent copy = MotionEvent.obtain(event);
        int index = event.findPointerIndex(pointerId);
        copy.setAction(index > 0 && action != MotionEvent.ACTION_MOVE ? action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : action);
        try {
            view.dispatchTouchEvent(copy);
        } finally {
            copy.recycle();
        }
    }
}
