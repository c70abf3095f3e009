// Stand-in for kotlinx.coroutines: CancellableContinuationImpl, a one-shot resume point that the job's cancellation also resumes.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableContinuation implements Continuation {
    /** The suspended frame to resume. */
    public final Continuation delegate;
    private boolean suspended;
    private boolean done;
    private boolean cancelled;
    private Object result;
    private ReleaseHandle jobHandle;
    private Invokable onCancel;

    public CancellableContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /** Links this continuation to the context's job, so cancelling the job cancels it. */
    public void initCancellability() {
        Job job = (Job) getContext().get(JobKey.KEY);
        if (job == null) {
            return;
        }
        ReleaseHandle handle = job.invokeOnCompletion(new CompletionHandler() {
            @Override
            public boolean runsOnCancel() {
                return true;
            }

            @Override
            public void onComplete(Throwable cause) {
                cancel(job.getCancellationException());
            }
        });
        boolean release;
        synchronized (this) {
            release = done;
            jobHandle = handle;
        }
        if (release) {
            handle.release();
        }
    }

    /** Resumes with value (a CompletedWrapper for a failure); false if already resumed or cancelled. */
    public boolean resume(Object value) {
        if (!tryResume(value)) {
            return false;
        }
        completeResume();
        return true;
    }

    /** Takes value as the result without resuming yet (safe under a lock); completeResume must follow. */
    public boolean tryResume(Object value) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            return true;
        }
    }

    /** Resumes the suspended frame with the result taken by tryResume. */
    public void completeResume() {
        ReleaseHandle handle;
        boolean dispatch;
        synchronized (this) {
            dispatch = suspended;
            handle = jobHandle;
        }
        if (handle != null) {
            handle.release();
        }
        if (dispatch) {
            StateMarkers.resumeCancellable(NodeUtils.intercept(delegate), result);
        }
    }

    @Override
    public void completeWith(Object result) {
        resume(result);
    }

    public boolean cancel(Throwable cause) {
        if (cause == null) {
            cause = new CancellationException("Continuation was cancelled");
        }
        if (!resume(new CompletedWrapper(cause))) {
            return false;
        }
        Invokable handler;
        synchronized (this) {
            cancelled = true;
            handler = onCancel;
        }
        if (handler != null) {
            handler.invoke(cause);
        }
        return true;
    }

    /** The handler runs once when this continuation is cancelled (at once if it already is). */
    public void invokeOnCancellation(Invokable handler) {
        Throwable cause;
        synchronized (this) {
            if (!cancelled) {
                onCancel = handler;
                return;
            }
            cause = ((CompletedWrapper) result).exception;
        }
        handler.invoke(cause);
    }

    /** The value if resumed already (throwing a failure), else COROUTINE_SUSPENDED. */
    public Object getResult() {
        synchronized (this) {
            if (!done) {
                suspended = true;
                return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
            }
        }
        ResultUtil.throwOnFailure(result);
        return result;
    }
}
