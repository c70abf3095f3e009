// Stand-in for Compose runtime: StateObject, an object whose value lives in a chain of state records.
package unnamed;

public abstract class StateObjectBase {
    public abstract ChainedNode getCurrentRecord();

    public abstract void setCurrentRecord(ChainedNode record);

    /** Merges conflicting writes; null when they cannot be merged. */
    public abstract ChainedNode mergeRecords(ChainedNode previous, ChainedNode current, ChainedNode applied);
}
