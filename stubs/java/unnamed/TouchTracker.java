// Stand-in for Compose UI: the hover/touch re-send of TaskDispatcher2 kind 3 (signatures only until the compose-ui layer).
package unnamed;

import android.view.MotionEvent;

public class TouchTracker {
    public MotionEvent lastEvent;
    public int pointerId;

    public void removeCallbacks(Runnable callback) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void dispatchTouch(MotionEvent event, int action, int pointerId, boolean resend) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
