// Stand-in for Compose UI: a node visited by a traversal, with pending links (signatures only until the compose-ui layer).
package unnamed;

public class TraversalNode {
    public ChildNode node;

    public TraversalNode pending;

    public Object pendingOwner;
}
