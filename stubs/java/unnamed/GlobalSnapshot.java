// Stand-in for Compose runtime: the global snapshot, the one all state is read and written in here.
package unnamed;

public final class GlobalSnapshot extends Snapshot {
    public GlobalSnapshot(long id) {
        super(id);
    }
}
