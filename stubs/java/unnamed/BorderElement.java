// Stand-in for Compose foundation: BorderModifierNodeElement and Modifier.border(width, color, shape).
package unnamed;

public final class BorderElement extends ModifierElement {
    public final float width;
    public final Brush brush;
    public final OutlineShape shape;

    public BorderElement(float width, Brush brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    public static UiModifier border(UiModifier modifier, float width, long color, OutlineShape shape) {
        return modifier.then(new BorderElement(width, new Brush(color), shape));
    }

    @Override
    public ModifierNode create() {
        BorderNode node = new BorderNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        // The fields are only assigned here; in the library the node's setters also invalidate the
        // cached border drawing when a value changes.
        BorderNode border = (BorderNode) node;
        border.width = width;
        border.brush = brush;
        border.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderElement)) {
            return false;
        }
        BorderElement o = (BorderElement) other;
        return o.width == width && o.brush.color == brush.color && o.shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + Long.hashCode(brush.color)) * 31 + shape.hashCode();
    }
}
