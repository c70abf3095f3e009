// Stand-in for Compose runtime: entering and leaving a non-observable snapshot scope on the current thread.
package unnamed;

public class SnapshotScopes {
    private static final ThreadLocal<SnapshotState> CURRENT = new ThreadLocal<>();

    /** The scope entered on this thread, null in the global snapshot. */
    public static SnapshotState current() {
        return CURRENT.get();
    }

    /** Enters a scope in which reads are not recorded. */
    public static SnapshotState enter(SnapshotState previous) {
        SnapshotState entered = new SnapshotState(Snapshots.pauseReads());
        CURRENT.set(entered);
        return entered;
    }

    public static void restore(SnapshotState previous, SnapshotState entered, Invokable observer) {
        Snapshots.resumeReads(entered.pausedReads);
        CURRENT.set(previous);
        if (previous != null) {
            previous.observer = observer;
        }
    }
}
