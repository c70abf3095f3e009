/*
 * When the watched operation completes, cancels the stored pending future without interrupting it,
 * then closes the object held in scope with a new promise from that same object and registers
 * listener on the returned result through CloseNotifier.
 */
package unnamed;

import java.util.concurrent.Future;

public final class JobCancelHandler implements CompletionListener {

    public final ResultFuture job;
    public final MethodRef scope;
    public final ChannelResult listener;


    public JobCancelHandler(TlsHandler job, ScheduledTask scope, final MethodRef listener, final ChannelResult listener2) {
        this.job = scope;
        this.scope = listener;
        this.listener = listener2;
    }

    @Override
    public final void operationComplete(ResultFuture job) {
        ChannelResult cause = (ChannelResult) job;
        Future pending = (Future) this.job;
        if (pending != null) {
            // Passing false lets a task that is already running finish instead of being
            // interrupted.
            pending.cancel(false);
        }
        final MethodRef job1 = this.scope;
        CloseNotifier.addCloseListener(job1.close(job1.newPromise()), this.listener);
    }
}
