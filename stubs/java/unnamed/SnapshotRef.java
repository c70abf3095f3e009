// Stand-in for Compose runtime: the current snapshot (signatures only until the compose-runtime layer).
package unnamed;

public class SnapshotRef {
    public long snapshotId() {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
