// Stand-in for Compose runtime: a snapshot, identified by its id.
package unnamed;

public abstract class Snapshot {
    private final long id;

    public Snapshot(long id) {
        this.id = id;
    }

    public long id() {
        return id;
    }
}
