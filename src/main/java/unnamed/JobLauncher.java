/*
 * Starts a coroutine for block when its lifecycle starts and cancels it on stop or reset, keeping
 * at most one job at a time. The scope's context includes this object, so it also handles
 * exceptions from that job. An ErrorObserver in the failing context is notified first. The
 * exception then goes to the parent context's handler, or is rethrown if there is none. The
 * remaining methods make it a single-element context keyed by the error handler key.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobLauncher implements LifecycleAware, ErrorHandler {
    public StandaloneJob job;
    public final CoroutineContext parentContext;
    public final ComposeContent block;
    public final TaskScope scope;

    public JobLauncher(CoroutineContext parent, ComposeContent block) {
        this.parentContext = parent;
        this.block = block;
        this.scope = ScopeFactory.createScope(parent.plus(this));
    }

    @Override
    public final void start() {
        Job previousJob = this.job;
        if (previousJob != null) {
            // A job left from an earlier start is cancelled before the new one replaces it.
            CancellationException cause = new CancellationException("Old job was still running!");
            cause.initCause(null);
            previousJob.cancel(cause);
        }
        ComposeContent block = this.block;
        this.job = Coroutines.launch(this.scope, null, block, 3);
    }

    @Override
    public final void stop() {
        Job job = this.job;
        if (job != null) {
            // stop and reset both cancel with the same reason and drop the reference, so a later
            // start launches afresh.
            job.cancel(new CancelReason((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final void reset() {
        Job job = this.job;
        if (job != null) {
            job.cancel(new CancelReason((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        return Keys.ERROR_HANDLER;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return Support.plusContext(this, context);
    }

    @Override
    public final KeyedEntry get(ContextKey key) {
        return Support.getElement(this, key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws Throwable {
        ErrorObserver observer = (ErrorObserver) context.get(ErrorObserver.KEY);
        if (observer != null) {
            // Observer notification runs guarded and happens before the exception is passed on.
            Support.guard(exception, new Thunk(observer, this, (byte) 12));
        }
        ErrorHandler parentHandler = (ErrorHandler) parentContext.get(Keys.ERROR_HANDLER);
        if (parentHandler == null) {
            throw exception;
        }
        parentHandler.handleException(context, exception);
    }

    @Override
    public final Object fold(ComposeContent operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return Support.minusContext(this, key);
    }
}
