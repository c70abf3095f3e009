// Stand-in for kotlinx.coroutines: Job, a cancellable piece of work with a life cycle and a place in a parent-child tree.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends KeyedEntry {
    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    /** Starts a lazy job; false if it was started already. */
    boolean start();

    /** Cancels the job and its children; a null cause means a default CancellationException. */
    void cancel(CancellationException cause);

    /** The cause this job is cancelled with (or that it has completed normally). */
    CancellationException getCancellationException();

    ReleaseHandle invokeOnCompletion(CompletionHandler handler);
}
