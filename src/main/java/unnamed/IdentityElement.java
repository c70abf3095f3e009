/*
 * Modifier element that wraps an existing node: create returns source.node, update leaves the node
 * unchanged, equals uses identity, and the hash follows the wrapped node.
 */
package unnamed;

public final class IdentityElement extends ModifierElement {

    public final ModifierNode source;

    public IdentityElement(ModifierNode source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public ModifierNode create() {
        return this.source.node;
    }

    @Override
    public void update(ModifierNode node) {
        ModifierNode elementNode = (ModifierNode) node;
    }

    @Override
    public int hashCode() {
        return source.node.hashCode();
    }
}
