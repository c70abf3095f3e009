// Stand-in for Compose foundation: draws a rectangular border (stroke, or fill when it covers the shape) after the content.
package unnamed;

public class RectBorderDraw implements Invokable {
    public final Brush brush;
    public final long offset;
    public final long size;
    /** A FillStyle or StrokeStyle. */
    public final Object style;

    public RectBorderDraw(Brush brush, long offset, long size, Object style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        scope.drawContent();
        scope.drawRect(brush, offset, size, 1.0F, (FillStyle) style);
        return Unit.INSTANCE;
    }
}
