// Stand-in for kotlinx.coroutines: JobSupport, the job state machine (children, cancellation, completion handlers).
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class JobSupport implements Job {
    private static final int NEW = 0;
    private static final int ACTIVE = 1;
    /** Completion was asked for; the job waits for its children. */
    private static final int COMPLETING = 2;
    private static final int COMPLETED = 3;

    private int status;
    private boolean finishing;
    /** The first cancellation or failure cause; non-null once the job is cancelling. */
    private Throwable rootCause;
    private Object proposedState;
    private Object finalState;
    private JobSupport parent;
    private final ArrayList<JobSupport> children = new ArrayList<>();
    private final ArrayList<CompletionHandler> handlers = new ArrayList<>();

    public JobSupport(boolean active) {
        status = active ? ACTIVE : NEW;
    }

    /** Makes this job a child of parent: cancelled with it, and awaited by it before it completes. */
    public final void initParentJob(Job parent) {
        if (parent == null) {
            return;
        }
        JobSupport p = (JobSupport) parent;
        p.start();
        Throwable cancelWith;
        synchronized (p) {
            cancelWith = p.status == COMPLETED ? p.getCancellationException() : p.rootCause;
            if (p.status != COMPLETED) {
                p.children.add(this);
                this.parent = p;
            }
        }
        if (cancelWith != null) {
            reportFailure(p.childCancellation(cancelWith));
        }
    }

    // ---- state ----

    @Override
    public final synchronized boolean isActive() {
        return (status == ACTIVE || status == COMPLETING) && rootCause == null;
    }

    @Override
    public final synchronized boolean isCompleted() {
        return status == COMPLETED;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return rootCause != null;
    }

    /** The final state: a value or CompletedExceptionally; null while the job is not complete. */
    public final synchronized Object getFinalState() {
        return finalState;
    }

    @Override
    public final boolean start() {
        synchronized (this) {
            if (status != NEW) {
                return false;
            }
            status = ACTIVE;
        }
        onStart();
        return true;
    }

    /** Called when a lazy job is started. */
    protected void onStart() {
    }

    @Override
    public final CancellationException getCancellationException() {
        Throwable cause;
        synchronized (this) {
            cause = rootCause;
            if (cause == null && status == COMPLETED) {
                return newCancellation(describeState() + " has completed normally", null);
            }
        }
        if (cause == null) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        return cause instanceof CancellationException ? (CancellationException) cause
                : newCancellation(cancellationMessage(), cause);
    }

    private CancellationException childCancellation(Throwable cause) {
        return cause instanceof CancellationException ? (CancellationException) cause
                : newCancellation("Parent job is Cancelling", cause);
    }

    private static CancellationException newCancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    // ---- cancellation ----

    @Override
    public final void cancel(CancellationException cause) {
        reportFailure(cause != null ? cause : newCancellation(cancellationMessage(), null));
    }

    /**
     * Cancels this job with cause (cancelImpl): runs the cancel-time handlers, cancels the children and
     * tells the parent. True if the job took the cause (it is cancelling or completes with it).
     */
    public boolean reportFailure(Object cause) {
        Throwable throwable = (Throwable) cause;
        boolean notify = false;
        boolean completeNow;
        synchronized (this) {
            if (status == COMPLETED) {
                return false;
            }
            if (rootCause == null) {
                rootCause = throwable;
                notify = true;
            }
            completeNow = status == NEW || (completesOnCancel() && status == ACTIVE);
            if (status == NEW) {
                status = ACTIVE;
            }
        }
        if (notify) {
            notifyCancelling(throwable);
        }
        if (completeNow) {
            Object state = tryComplete(new CompletedExceptionally(throwable, false));
            if (state != StateMarkers.COMPLETING_ALREADY) {
                afterCompletion(state);
            }
        }
        return true;
    }

    private void notifyCancelling(Throwable cause) {
        ArrayList<CompletionHandler> now = new ArrayList<>();
        ArrayList<JobSupport> kids;
        synchronized (this) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                if (handlers.get(i).runsOnCancel()) {
                    now.add(0, handlers.remove(i));
                }
            }
            kids = new ArrayList<>(children);
        }
        runHandlers(now, cause);
        CancellationException childCause = childCancellation(cause);
        for (JobSupport child : kids) {
            child.reportFailure(childCause);
        }
        cancelParent(cause);
    }

    /** Tells the parent about cause; true if the parent (or the scope's caller) takes care of it. */
    private boolean cancelParent(Throwable cause) {
        if (isScopedCoroutine()) {
            return true;
        }
        boolean isCancellation = cause instanceof CancellationException;
        JobSupport p = parent;
        if (p == null) {
            return isCancellation;
        }
        return p.handleFailure(cause) || isCancellation;
    }

    /** A child failed with cause (childCancelled); true if this job handles it. */
    public boolean handleFailure(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        return reportFailure(cause) && handlesException();
    }

    /** True if a failure that reaches this job is handled here or above. */
    protected boolean handlesException() {
        return true;
    }

    /** True for a job that completes as soon as it is cancelled (a Job() without a body). */
    protected boolean completesOnCancel() {
        return false;
    }

    /** True for a coroutine whose failure is rethrown to its caller instead of going to the parent. */
    protected boolean isScopedCoroutine() {
        return false;
    }

    /** Handles a failure that no parent took; true if handled. */
    protected boolean handleJobException(Throwable exception) {
        return false;
    }

    /** The message of the default CancellationException. */
    public String cancellationMessage() {
        return "Job was cancelled";
    }

    // ---- completion ----

    /**
     * Asks the job to complete with state (a value or CompletedExceptionally). Returns the final state,
     * or COMPLETING_ALREADY when it completes later (waiting for children) or is already completing.
     */
    public final Object tryComplete(Object state) {
        Throwable newCause = null;
        synchronized (this) {
            if (status == COMPLETING || status == COMPLETED) {
                return StateMarkers.COMPLETING_ALREADY;
            }
            status = COMPLETING;
            proposedState = state;
            if (state instanceof CompletedExceptionally && rootCause == null) {
                rootCause = ((CompletedExceptionally) state).cause;
                newCause = rootCause;
            }
        }
        if (newCause != null) {
            notifyCancelling(newCause);
        }
        return finishIfReady();
    }

    private Object finishIfReady() {
        Throwable cause;
        Object proposed;
        synchronized (this) {
            if (status != COMPLETING || finishing || !children.isEmpty()) {
                return StateMarkers.COMPLETING_ALREADY;
            }
            finishing = true;
            cause = rootCause;
            proposed = proposedState;
        }
        Object state = proposed;
        if (cause != null && !(proposed instanceof CompletedExceptionally && ((CompletedExceptionally) proposed).cause == cause)) {
            state = new CompletedExceptionally(cause, false);
        }
        if (cause != null && (cancelParent(cause) || handleJobException(cause))) {
            ((CompletedExceptionally) state).makeHandled();
        }
        resumeWithState(state);
        ArrayList<CompletionHandler> now;
        JobSupport p;
        synchronized (this) {
            finalState = state;
            status = COMPLETED;
            now = new ArrayList<>(handlers);
            handlers.clear();
            p = parent;
        }
        runHandlers(now, cause);
        if (p != null) {
            p.childCompleted(this);
        }
        return state;
    }

    private void childCompleted(JobSupport child) {
        synchronized (this) {
            children.remove(child);
        }
        Object state = finishIfReady();
        if (state != StateMarkers.COMPLETING_ALREADY) {
            afterCompletion(state);
        }
    }

    /** Called once with the final state, before the completion handlers run (onCompletionInternal). */
    public void resumeWithState(Object state) {
    }

    /** Called after tryComplete returned the final state to the coroutine that completed. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    /** Called when the job completes later than tryComplete, after its last child. */
    protected void afterCompletion(Object state) {
    }

    /** A completion handler threw (handleOnCompletionException). */
    public void startWith(HandlerException exception) {
        throw exception;
    }

    private void runHandlers(ArrayList<CompletionHandler> list, Throwable cause) {
        HandlerException failure = null;
        for (CompletionHandler handler : list) {
            try {
                handler.onComplete(cause);
            } catch (Throwable e) {
                if (failure == null) {
                    failure = new HandlerException("Exception in completion handler " + handler + " for " + this, e);
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            startWith(failure);
        }
    }

    @Override
    public final ReleaseHandle invokeOnCompletion(CompletionHandler handler) {
        Throwable cause;
        synchronized (this) {
            if (status == COMPLETED) {
                cause = finalState instanceof CompletedExceptionally ? ((CompletedExceptionally) finalState).cause : null;
            } else if (handler.runsOnCancel() && rootCause != null) {
                cause = rootCause;
            } else {
                handler.job = this;
                handlers.add(handler);
                return handler;
            }
        }
        handler.onComplete(cause);
        return () -> {
        };
    }

    final synchronized void removeHandler(CompletionHandler handler) {
        handlers.remove(handler);
    }

    // ---- context element ----

    @Override
    public final ContextKey getKey() {
        return JobKey.KEY;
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

    /** The name of this job in toString (nameString). */
    public String describeState() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        String state;
        synchronized (this) {
            state = status == COMPLETED ? (rootCause != null ? "Cancelled" : "Completed")
                    : rootCause != null ? "Cancelling" : status == NEW ? "New" : status == COMPLETING ? "Completing" : "Active";
        }
        return describeState() + "{" + state + "}@" + Builders.hexAddress(this);
    }
}
