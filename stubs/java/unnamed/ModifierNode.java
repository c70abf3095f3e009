// Stand-in for Compose UI: a modifier node (signatures only until the compose-ui layer).
package unnamed;

public class ModifierNode {
    public boolean isAttached;
    /** Shrinker names: k the node's kind set, l the aggregate kind set of the rest of the chain, n the child. */
    public int k;
    public int l;
    public ModifierNode n;
}
