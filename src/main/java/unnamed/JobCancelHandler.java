package unnamed;

import java.util.concurrent.Future;

/**
 * On disposal, cancels the pending future without interrupting it, then passes cancellation on
 * through the resolved scope.
 */
public final class JobCancelHandler implements DisposeHandler {

    public final CancelToken job;
    public final MethodRef scope;
    public final Listener listener;


    public JobCancelHandler(ParentHandle job, PendingTask scope, final MethodRef listener, final Listener listener2) {
        this.job = scope;
        this.scope = listener;
        this.listener = listener2;
    }

    @Override
    public final void onDispose(CancelToken job) {
        CancelCause cause = (CancelCause) job;
        Future pending = (Future) this.job;
        if (pending != null) {
            // Passing false lets a task that is already running finish, while one not yet started
            // is dropped.
            pending.cancel(false);
        }
        final ScopeRef job1 = this.scope;
        CancelSupport.cancelWith(job1.resolve(job1.current()), this.listener);
    }
}
