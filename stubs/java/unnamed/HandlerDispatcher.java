// Stand-in for kotlinx-coroutines-android: HandlerContext, a dispatcher that posts to an Android Handler; the immediate one runs in place on the Handler's thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

public final class HandlerDispatcher extends CoroutineDispatcher {
    public final Handler handler;
    public final boolean immediate;

    public HandlerDispatcher(Handler handler, boolean immediate) {
        this.handler = handler;
        this.immediate = immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // On a rejected post kotlinx-coroutines cancels the context's job and runs block on
        // Dispatchers.IO; this stub throws.
        if (!handler.post(block)) {
            throw new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        }
    }

    @Override
    public void scheduleResumeAfterDelay(long millis, CancellableContinuation cont) {
        Runnable resume = () -> cont.resume(Unit.INSTANCE);
        if (!handler.postDelayed(resume, Math.min(millis, 0x3FFFFFFFFFFFFFFFL))) {
            // The library also runs resume on Dispatchers.IO here.
            cont.cancel(new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            return;
        }
        cont.invokeOnCancellation(cause -> {
            handler.removeCallbacks(resume);
            return Unit.INSTANCE;
        });
    }

    @Override
    public String toString() {
        return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
