// Stand-in for Compose foundation: BoxChildDataElement (BoxScope.align, matchParentSize), a Box child's own alignment.
package unnamed;

/**
 * Element for a Box child's alignment and matchParentSize: create builds a Node and fills it
 * through update, and the Node returns itself as parent data, which BoxPlacement reads for the
 * child's own alignment.
 */
public final class BoxChildElement extends ModifierElement {
    public final Alignment alignment;
    public final boolean matchParentSize;

    /** BoxScope.align(alignment): this child's own alignment in the box. */
    public static BoxChildElement align(Alignment alignment) {
        return new BoxChildElement(alignment, false);
    }

    public BoxChildElement(Alignment alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).alignment = alignment;
        ((Node) node).matchParentSize = matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxChildElement && ((BoxChildElement) other).alignment.equals(alignment)
                && ((BoxChildElement) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }

    /** The parent data: the node itself. */
    public static final class Node extends ModifierNode implements ValueMapper {
        public Alignment alignment;
        public boolean matchParentSize;

        @Override
        public Object mapValue(Object value) {
            return this;
        }
    }
}
