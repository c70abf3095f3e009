// Stand-in for Compose UI: a node visited by a traversal, with pending links (types and fields only: no caller needs more).
package unnamed;

public class TraversalNode {
    public ChildNode node;

    public TraversalNode pending;

    public Object pendingOwner;
}
