// Stand-in for Compose foundation: BorderModifierNode, draws a border of a width, brush and shape over the content.
package unnamed;

public class BorderNode extends ModifierNode implements EventSink {
    /** Dp. */
    public float width;

    public OutlineShape shape;

    public Brush brush;

    public BorderCache cache;

    @Override
    public void onEvent(DrawScope scope) {
        BorderDrawScope cacheScope = new BorderDrawScope(scope);
        Invokable draw = (Invokable) new TaskDispatcher(this, (byte) 10).invoke(cacheScope);
        draw.invoke(scope);
    }
}
