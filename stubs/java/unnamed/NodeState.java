// Stand-in for Compose UI: a node's invalidation state (signatures only until the compose-ui layer).
package unnamed;

public class NodeState {
    /** The layout state (shrinker name d) of a layout node's delegate. */
    public NodeState d;
    public static final NodeState Idle = new NodeState();
}
