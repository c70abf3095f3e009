// Stand-in for Compose UI: OwnerSnapshotObserver of a host view; its reader re-runs a callback when state read by a block changes.
package unnamed;

public final class SnapshotObserver {
    /** SnapshotStateObserver role. */
    public final SnapshotObserver reader = this;

    /**
     * Runs block now and records the state it reads under scope; a later write of that state calls
     * onChanged with scope (once, on the main Looper).
     */
    public void observeReads(Object scope, Invokable onChanged, Labelled block) {
        Snapshots.observeReads(scope, () -> onChanged.invoke(scope), block::invoke);
    }
}
