/*
 * Describes a layer by a shape and a clip flag. create builds a LayerNode with them and update
 * writes them into an existing node. equals and hashCode compare those same two values.
 */
package unnamed;

final class LayerElement extends ModifierElement {
    public final OutlineShape shape;
    public final boolean clip;

    public LayerElement(OutlineShape nodeShape, boolean z) {
        this.shape = nodeShape;
        this.clip = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        LayerElement layerElement = obj instanceof LayerElement ? (LayerElement) obj : null;
        // A null or non-LayerElement argument compares unequal; this element's shape must not be
        // null.
        return layerElement != null && this.shape.equals(layerElement.shape) && this.clip == layerElement.clip;
    }

    @Override
    public final ModifierNode create() {
        LayerNode node = new LayerNode();
        node.shape = this.shape;
        node.clip = this.clip;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        LayerNode node = (LayerNode) modifierNode;
        node.shape = this.shape;
        node.clip = this.clip;
    }

    @Override
    public final int hashCode() {
        // Example: the hash is the shape's hash times 31 plus the boolean's hash.
        return Boolean.hashCode(this.clip) + (this.shape.hashCode() * 31);
    }
}
