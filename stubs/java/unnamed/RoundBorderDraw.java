// Stand-in for Compose foundation: draws a border of equal rounded corners after the content (filled, clipped, or stroked inside).
package unnamed;

import android.graphics.Canvas;

public class RoundBorderDraw implements Invokable {
    public final boolean fill;
    public final Brush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float width;
    public final long offset;
    public final long size;
    public final StrokeStyle style;

    public RoundBorderDraw(boolean fill, Brush brush, long cornerRadius, float halfStroke, float width, long offset, long size, StrokeStyle style) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.width = width;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    private static PathWrapper roundRect(long topLeft, long size, long radius) {
        PathWrapper path = Paths.create();
        float left = Geometry.x(topLeft);
        float top = Geometry.y(topLeft);
        PathWrapper.addRoundRect(path, new RoundedRect(left, top, left + Geometry.x(size), top + Geometry.y(size), radius, radius, radius, radius));
        return path;
    }

    @Override
    public Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        scope.drawContent();
        long full = scope.getSize();
        if (fill) {
            scope.drawPath(roundRect(0L, full, cornerRadius), brush, 1.0F, FillStyle.INSTANCE);
        } else if (Geometry.x(cornerRadius) < halfStroke) {
            // Corners tighter than the stroke: the filled shape with its inner rectangle cut out.
            Canvas canvas = scope.canvas();
            canvas.save();
            canvas.clipOutRect(width, width, Geometry.x(full) - width, Geometry.y(full) - width);
            scope.drawPath(roundRect(0L, full, cornerRadius), brush, 1.0F, FillStyle.INSTANCE);
            canvas.restore();
        } else {
            scope.drawPath(roundRect(offset, size, Radii.shrink(halfStroke, cornerRadius)), brush, 1.0F, style);
        }
        return Unit.INSTANCE;
    }
}
