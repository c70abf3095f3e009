// Stand-in for kotlinx.coroutines: CoroutineDispatcher, the context element that decides on which thread a coroutine resumes.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class CoroutineDispatcher implements KeyedEntry {
    /** The key of ContinuationInterceptor: a context holds one dispatcher. */
    public static final ContextKey KEY = new ContextKey() {
    };

    /** Timer thread for delays of dispatchers that have no clock of their own. */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    /** Resumes cont with Unit after millis; a cancelled cont drops the timer. */
    public void scheduleResumeAfterDelay(long millis, CancellableContinuation cont) {
        ScheduledFuture future = TIMER.schedule(() -> cont.resume(Unit.INSTANCE), millis, TimeUnit.MILLISECONDS);
        cont.invokeOnCancellation(cause -> future.cancel(false));
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final KeyedEntry get(ContextKey key) {
        return Support.getElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Support.plusContext(this, context);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return Support.minusContext(this, key);
    }

    @Override
    public final Object fold(ComposeContent operation, Object initial) {
        return Support.foldElement(this, operation, initial);
    }

    /** A frame wrapped to resume on its dispatcher (DispatchedContinuation). */
    public static final class Dispatched implements Continuation {
        public final CoroutineDispatcher dispatcher;
        public final Continuation continuation;

        public Dispatched(CoroutineDispatcher dispatcher, Continuation continuation) {
            this.dispatcher = dispatcher;
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void completeWith(Object result) {
            resume(result, false);
        }

        /** Runs the frame here when the dispatcher allows it, else hands it to the dispatcher. */
        public void resume(Object result, boolean cancellable) {
            CoroutineContext context = getContext();
            Runnable task = () -> continuation.completeWith(cancellable ? StateMarkers.cancelledResult(context, result) : result);
            if (!dispatcher.isDispatchNeeded(context)) {
                task.run();
                return;
            }
            try {
                dispatcher.dispatch(context, task);
            } catch (Throwable e) {
                throw new RecoveredException(e);
            }
        }
    }
}
