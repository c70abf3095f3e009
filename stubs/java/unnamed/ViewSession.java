// Stand-in for Compose UI: the view's composition session: the job its composition's effects run in.
package unnamed;

public final class ViewSession {
    /** Cancels the session's coroutine job. */
    public final Cancellable job;

    public ViewSession(Job job) {
        this.job = () -> job.cancel(null);
    }
}
