// Stand-in for Compose UI: the setters of ComposeUiNode that the composer applies to a layout node (node, value).
package unnamed;

public final class NodeSetter implements ComposeContent {
    /** 0 measure policy, 1 composition locals, 2 composite key hash, 3 modifier, 4 reuse check of a deactivated node. */
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        switch (kind) {
            case 0:
                node.setMeasurePolicy((LayoutMeasurePolicy) value);
                break;
            case 1:
                node.setLocals((CompositionScope) value);
                break;
            case 2:
                node.setCompositeKeyHash((Integer) value);
                break;
            case 3:
                node.setModifier((UiModifier) value);
                break;
            default:
                if (node.V) {
                    throw new IllegalStateException("Apply is called on deactivated node " + node);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
