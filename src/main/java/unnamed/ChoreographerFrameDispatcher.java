/*
 * Runs a FrameScheduler's queued frame callbacks from two entry points: as a Choreographer frame
 * callback and as a Runnable posted to the scheduler's handler. Both paths first flush the
 * scheduler, then take its lock to read the scheduled flag and the callback lists it shares with
 * this dispatcher.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameDispatcher implements Choreographer.FrameCallback, Runnable {

    public ChoreographerFrameDispatcher(FrameScheduler scheduler) {
        super();
        this.owner = scheduler;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The frame has arrived, so the handler fallback posted for this same dispatcher is
        // withdrawn.
        this.owner.handler.removeCallbacks(this);
        this.owner.flush();
        FrameScheduler sched = this.owner;
        ArrayList snapshot;
        Object lock = sched.lock;
        synchronized (lock) {
            if (!sched.scheduled) {
                return;
            }
            sched.scheduled = false;
            // The two lists are swapped under the lock, so callbacks queued while this batch runs
            // go into the other list; the snapshot runs outside the lock and is cleared afterwards
            // for reuse.
            snapshot = sched.callbacks;
            sched.callbacks = sched.pendingCallbacks;
            sched.pendingCallbacks = snapshot;
        }
        for (int i = 0, n = snapshot.size(); i < n; i++) {
            Choreographer.FrameCallback cb = (Choreographer.FrameCallback) snapshot.get(i);
            cb.doFrame(frameTimeNanos);
        }
        snapshot.clear();
    }

    @Override
    public void run() {
        this.owner.flush();
        FrameScheduler sched = this.owner;
        Object lock = sched.lock;
        synchronized (lock) {
            // Handler path: if callbacks are waiting, the frame callback stays registered so
            // doFrame still runs them; only when none are queued is it removed and the flag
            // cleared.
            if (!sched.callbacks.isEmpty()) {
                return;
            }
            sched.choreographer.removeFrameCallback(this);
            sched.scheduled = false;
        }
    }

    public final FrameScheduler owner;
}
