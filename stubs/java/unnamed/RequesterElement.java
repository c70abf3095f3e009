// Stand-in for Compose foundation: Modifier.traversablePrefetchState, a node carrying a lazy layout's prefetch state for nested layouts to find.
package unnamed;

public final class RequesterElement extends ModifierElement {
    public final Requester state;

    public RequesterElement(Requester state) {
        this.state = state;
    }

    @Override
    public ModifierNode create() {
        StateNode node = new StateNode();
        node.state = state;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((StateNode) node).state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequesterElement && ((RequesterElement) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    /** The node: holds the state while attached. */
    public static final class StateNode extends ModifierNode {
        public Requester state;
    }
}
