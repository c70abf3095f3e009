// Stand-in for Compose foundation: Modifier.traversablePrefetchState, a node carrying a lazy layout's prefetch state for nested layouts to find.
package unnamed;

public final class RequesterElement extends ModifierElement {
    public final Requester state;

    public RequesterElement(Requester state) {
        this.state = state;
    }

    @Override
    public ModifierNode create() {
        return new StateNode();
    }

    @Override
    public void update(ModifierNode node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequesterElement && ((RequesterElement) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }

    /** The node (no nested lazy layout here looks for the state, so it does not keep it). */
    public static final class StateNode extends ModifierNode {
    }
}
