// Stand-in for Compose runtime: a state record that carries no value of its own.
package unnamed;

public final class DefaultChainedNode extends ChainedNode {
    public DefaultChainedNode(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void link(ChainedNode node) {
        this.timestamp = node.timestamp;
    }
}
