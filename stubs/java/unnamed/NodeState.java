// Stand-in for Compose UI: a node's invalidation state (types and fields only: no caller needs more).
package unnamed;

public class NodeState {
    /** The layout state (shrinker name d) of a layout node's delegate. */
    public NodeState d;
    public static final NodeState Idle = new NodeState();
}
