// Stand-in for Compose runtime: SnapshotMutableState, a mutable state with its mutation policy.
package unnamed;

public interface PolicyState extends MutableStateRef {
    MutationPolicy getPolicy();
}
