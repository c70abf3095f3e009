// Stand-in for Compose UI: CompositionLocalConsumerModifierNode, a node that reads composition locals of its layout node.
package unnamed;

public interface Interactable {
    /** currentValueOf(key): the value key has where the node's layout node was composed. */
    default Object currentValueOf(LocalKey key) {
        return Finder.lookup(this, key);
    }
}
