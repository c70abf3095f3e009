// Stand-in for Compose runtime: a non-observable snapshot scope entered on this thread (reads inside it are not recorded).
package unnamed;

public class SnapshotState {
    /** Token of the reads recording that entering paused (see Snapshots.pauseReads). */
    public final Object pausedReads;
    public Invokable observer;

    public SnapshotState(Object pausedReads) {
        this.pausedReads = pausedReads;
    }

    public Invokable readObserver() {
        return observer;
    }
}
