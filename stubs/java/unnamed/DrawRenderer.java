// Stand-in for Material3: the indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize), a track ring and an arc turning with the clock.
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;

public final class DrawRenderer {
    /** Material3 CircularIndicatorDiameter (dp) and the rotation period of the indeterminate arc (ms). */
    private static final float DIAMETER = 40.0f;
    private static final long ROTATION_MS = 1332L;

    private DrawRenderer() {
    }

    public static void render(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, UiComposer composer, int changed) {
        Invokable draw = scope -> {
            DrawScope s = (DrawScope) scope;
            float stroke = s.toPx(strokeWidth);
            long size = s.getSize();
            float diameter = Math.min(Geometry.x(size), Geometry.y(size)) - stroke;
            float left = (Geometry.x(size) - diameter) / 2.0f, top = (Geometry.y(size) - diameter) / 2.0f;
            RectF oval = new RectF(left, top, left + diameter, top + diameter);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(strokeCap == 1 ? Paint.Cap.ROUND : strokeCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            float phase = (SystemClock.uptimeMillis() % ROTATION_MS) / (float) ROTATION_MS;
            // The arc grows and shrinks once per turn; the track fills the rest, leaving gapSize on both ends.
            float sweep = 20.0f + 250.0f * (float) Math.sin(Math.PI * phase);
            float start = 360.0f * phase - 90.0f;
            float gap = diameter > 0 ? (float) Math.toDegrees(s.toPx(gapSize) / (diameter / 2.0f)) : 0.0f;
            paint.setColor(Colors.argb(trackColor));
            if (360.0f - sweep - 2 * gap > 0) {
                s.canvas().drawArc(oval, start + sweep + gap, 360.0f - sweep - 2 * gap, false, paint);
            }
            paint.setColor(Colors.argb(color));
            s.canvas().drawArc(oval, start, sweep, false, paint);
            return Unit.INSTANCE;
        };
        Spacers.spacer(composer, DrawModifiers.drawWithContent(LayoutModifiers.sizeOf(modifier, DIAMETER, DIAMETER), draw));
    }
}
