// Stand-in for Compose foundation: draws a border from its cached bitmap (the stroke of a generic outline) after the content.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class CachedBorderDraw implements Invokable {
    public final Bounds bounds;
    public final ImageRef image;
    /** The part of the bitmap drawn (packed ints, width high). */
    public final long size;
    public final TintFilter tint;

    public CachedBorderDraw(Bounds bounds, ImageRef image, long size, TintFilter tint) {
        this.bounds = bounds;
        this.image = image;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object arg) {
        DrawScope scope = (DrawScope) arg;
        scope.drawContent();
        Canvas canvas = scope.canvas();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(tint != null ? tint.filter : null);
        Rect area = new Rect(0, 0, (int) (size >> 32), (int) size);
        canvas.drawBitmap(image.image.bitmap, area, area, paint);
        canvas.restore();
        return Unit.INSTANCE;
    }
}
