// Stand-in for Compose runtime: a snapshot id holder (signatures only until the compose-runtime layer).
package unnamed;

public class SnapshotIdHolder {
    public SnapshotIdHolder(long id) {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
