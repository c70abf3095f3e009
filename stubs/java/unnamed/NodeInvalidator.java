// Stand-in for Compose UI: invalidates modifier nodes in batches (signatures only until the compose-ui layer).
package unnamed;

public class NodeInvalidator {
    public boolean scheduled;

    public ObjectList layoutNodes;

    public ObjectList layoutNodeStates;

    public ObjectList nodes;

    public ObjectList nodeStates;

    public static void invalidate(ModifierNode node, NodeState state) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
