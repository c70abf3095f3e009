// Stand-in for Compose foundation: the coroutine block of DefaultDebugIndication's node (kind 1): follows the interactions and redraws the highlight.
package unnamed;

public final class FocusHighlightAction implements ComposeContent {
    public final FocusHighlightModifier node;
    public final Object extra;
    public final byte kind;

    public FocusHighlightAction(FocusHighlightModifier node, Object extra, byte kind) {
        this.node = node;
        this.extra = extra;
        this.kind = kind;
    }

    /** invoke(scope, continuation): starts observing the node's interaction source until the node is detached. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        FocusHighlightModifier node = this.node;
        InteractionSource source = node.interaction;
        update(node, source);
        // Compose collects interactions in a coroutine cancelled on detach and updates only per
        // interaction; this stub updates once beforehand and answers false to the observer once
        // detached.
        source.observe(interaction -> {
            if (!node.isAttached) {
                return Boolean.FALSE;
            }
            update(node, source);
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }

    private static void update(FocusHighlightModifier node, InteractionSource source) {
        boolean pressed = source.has(InteractionSource.Interaction.PRESS);
        boolean focused = source.has(InteractionSource.Interaction.FOCUS);
        boolean hovered = source.has(InteractionSource.Interaction.ENTER);
        if (pressed != node.pressed || focused != node.focused || hovered != node.hovered) {
            node.pressed = pressed;
            node.focused = focused;
            node.hovered = hovered;
            NodeUtils.invalidateDraw(node);
        }
    }
}
