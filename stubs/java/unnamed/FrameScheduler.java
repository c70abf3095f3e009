// Stand-in for Compose UI: AndroidUiDispatcher, runs tasks on the main Looper and frame callbacks on the Choreographer.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class FrameScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Choreographer choreographer;
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public ArrayList callbacks = new ArrayList();
    public ArrayList pendingCallbacks = new ArrayList();
    /** A frame callback is posted to the choreographer. */
    public boolean scheduled;
    private boolean dispatchPosted;
    public final ChoreographerFrameDispatcher dispatcher = new ChoreographerFrameDispatcher(this);

    /** Must be made on the main thread (the Choreographer is per thread). */
    public FrameScheduler() {
        this.choreographer = Choreographer.getInstance();
    }

    /** Runs callback at the next frame. */
    public void postFrameCallback(Choreographer.FrameCallback callback) {
        synchronized (lock) {
            callbacks.add(callback);
            if (!scheduled) {
                scheduled = true;
                choreographer.postFrameCallback(dispatcher);
            }
        }
    }

    /** Runs the queued tasks, including those queued while running. */
    public void flush() {
        while (true) {
            Runnable task;
            synchronized (lock) {
                task = tasks.pollFirst();
                if (task == null) {
                    dispatchPosted = false;
                    return;
                }
            }
            task.run();
        }
    }
}
