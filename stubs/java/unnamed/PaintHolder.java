// Stand-in for Compose UI graphics: the Paint wrapper (AndroidPaint) over android.graphics.Paint, colours as Compose colour longs.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;

    public void reset() {
        paint.reset();
        paint.setAntiAlias(true);
        shader = null;
    }

    public long color() {
        return Colors.pack(paint.getColor());
    }

    public void setColor(long color) {
        paint.setColor(Colors.argb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }

    /** Fill for FillStyle, stroke settings for StrokeStyle. */
    public void setStyle(FillStyle style) {
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(stroke.join == 1 ? Paint.Join.ROUND : stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
