// Stand-in for Compose runtime: SnapshotIdSet, the ids of snapshots a snapshot does not see.
package unnamed;

public final class Payload {
}
