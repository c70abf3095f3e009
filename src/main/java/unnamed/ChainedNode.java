/*
 * Base for singly linked, timestamped nodes. Subclasses define link, and createNext builds a
 * DefaultChainedNode successor without linking it.
 */
package unnamed;

public abstract class ChainedNode {
    public ChainedNode next;
    public long timestamp;

    public abstract void link(ChainedNode node);

    public ChainedNode(long ts) {
        this.timestamp = ts;
    }

    public ChainedNode createNext(long ts) {
        ChainedNode p = new DefaultChainedNode(ts);
        return p;
    }
}
