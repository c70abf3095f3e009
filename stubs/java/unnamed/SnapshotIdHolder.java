// Stand-in for Compose runtime: holds the id of the snapshot something was taken in.
package unnamed;

public class SnapshotIdHolder {
    public long id;

    public SnapshotIdHolder(long id) {
        this.id = id;
    }
}
