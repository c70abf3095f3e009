// Stand-in for Compose runtime: the value record of a mutable state (StateStateRecord).
package unnamed;

public final class StateRecord extends ChainedNode {
    public Object value;

    public StateRecord(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void link(ChainedNode node) {
        this.value = ((StateRecord) node).value;
    }
}
