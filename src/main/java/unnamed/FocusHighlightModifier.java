/*
 * Draws a translucent overlay over a node's content while it is focused, pressed or hovered, and
 * focus takes precedence. onAttach starts a FocusHighlightAction coroutine bound to this node in
 * the node's scope.
 */
package unnamed;

public final class FocusHighlightModifier extends ModifierNode implements EventSink {
    public final InteractionSource interaction;
    public boolean focused;
    public boolean pressed;
    public boolean hovered;

    public FocusHighlightModifier(InteractionSource interactionSource) {
        this.interaction = interactionSource;
    }

    @Override // unnamed.ModifierNode
    public final void onAttach() {
        Coroutines.launch(getCoroutineScope(), null, new FocusHighlightAction(this, null, (byte) 1), 3);
    }

    @Override // unnamed.onEventSink
    public final void onEvent(DrawScope drawScope) {
        long color;
        // The content is drawn first so the overlay lands on top. Focus uses alpha 0.3 and returns
        // early; press or hover uses 0.1.
        drawScope.drawContent();
        DrawContext context = drawScope.context;
        if (this.focused) {
            color = Colors.withAlpha(0.3f, Colors.BASE);
            DrawContext.drawHighlight(drawScope, color, context.size(), 122);
            return;
        }
        if (this.pressed || this.hovered) {
            color = Colors.withAlpha(0.1f, Colors.BASE);
            DrawContext.drawHighlight(drawScope, color, context.size(), 122);
        }
    }
}
