// Stand-in for Compose runtime: the snapshot system (signatures only until the compose-runtime layer).
package unnamed;

public class Snapshots {
    public static SnapshotRef current() {
        throw new UnsupportedOperationException("compose-runtime");
    }
}
