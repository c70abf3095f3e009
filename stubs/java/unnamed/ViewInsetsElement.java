// Stand-in for Compose foundation: the windowInsetsPadding element of the system bars (the host view's insets).
package unnamed;

public final class ViewInsetsElement extends ModifierElement {
    public static final ViewInsetsElement SYSTEM_BARS = new ViewInsetsElement();

    private ViewInsetsElement() {
    }

    @Override
    public ModifierNode create() {
        ViewInsetsNode node = new ViewInsetsNode(StringUtils.ZERO_INSETS);
        node.boundsHolder = InsetsBounds.SYSTEM_BARS;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
    }
}
