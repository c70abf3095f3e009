// Stand-in for Compose foundation: HorizontalAlignElement (ColumnScope.align), a Column child's own horizontal alignment.
package unnamed;

public final class AlignmentModifier extends ModifierElement {
    public final HorizontalAlign alignment;

    public AlignmentModifier(HorizontalAlign alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.alignment = alignment;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentModifier && ((AlignmentModifier) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    /** Sets the child's cross-axis alignment in its Row/Column parent data. */
    static final class Node extends ModifierNode implements ValueMapper {
        HorizontalAlign alignment;

        @Override
        public Object mapValue(Object input) {
            FloatBoolValue data = input instanceof FloatBoolValue ? (FloatBoolValue) input : new FloatBoolValue();
            HorizontalAlign a = alignment;
            data.crossAxisAlignment = new AlignmentBase() {
                @Override
                public int align(int space, int size, Locator layoutDirection) {
                    return a.align(size, space, layoutDirection);
                }
            };
            return data;
        }
    }
}
