// Stand-in for kotlinx.coroutines: JobNode, a handler that a job runs once on completion (or already on cancellation).
package unnamed;

public abstract class CompletionHandler implements ReleaseHandle {
    /** The job this handler is registered on; set by JobSupport.invokeOnCompletion. */
    public JobSupport job;

    /** True when the handler runs as soon as the job starts cancelling, not only when it completes. */
    public abstract boolean runsOnCancel();

    /** Cause is null after a normal completion. */
    public abstract void onComplete(Throwable cause);

    /** Unregisters this handler from its job. */
    @Override
    public void release() {
        JobSupport owner = job;
        if (owner != null) {
            owner.removeHandler(this);
        }
    }
}
