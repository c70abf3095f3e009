// Stand-in for Compose foundation: VerticalAlignElement (RowScope.align), a Row child's own vertical alignment.
package unnamed;

public final class RowAlignElement extends ModifierElement {
    public final VerticalAlign alignment;

    public RowAlignElement(VerticalAlign alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode create() {
        ResultWrapperAction node = new ResultWrapperAction();
        node.scope = alignment;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ResultWrapperAction) node).scope = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowAlignElement && ((RowAlignElement) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
