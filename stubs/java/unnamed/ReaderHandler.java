// Stand-in for Compose runtime: SnapshotStateObserver, observes the state read by blocks run for a scope and tells onChanged of writes.
package unnamed;

public final class ReaderHandler {
    /** Runs an onChanged notification (a Labelled) where the owner wants it, e.g. on the main thread. */
    public final Invokable onChangedExecutor;

    public ReaderHandler(Invokable onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** Runs block recording its reads for scope; a later write of one of them runs onChanged.invoke(scope) through the executor. */
    public void observeReads(Object scope, Invokable onChanged, Labelled block) {
        Snapshots.observeReads(scope, () -> onChangedExecutor.invoke((Labelled) () -> onChanged.invoke(scope)), block::invoke);
    }
}
