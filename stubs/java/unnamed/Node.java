// Stand-in for Compose UI: TraversableNode, a node found by its traverse key when walking the tree.
package unnamed;

public interface Node {
    Object getTraverseKey();
}
