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

    /** PaintingStyle as an int (0 fill, else stroke), as the text cursor's draw sets it. */
    public int style;
    private int blendMode;

    public void setStyle(int style) {
        this.style = style;
        paint.setStyle(style == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
    }

    public void setAntiAlias(int enabled) {
        paint.setAntiAlias(enabled != 0);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** The alpha as 0..255. */
    public int alpha() {
        return paint.getAlpha();
    }

    public int blendMode() {
        return blendMode;
    }

    /** BlendMode as an int (0 clear, 3 src-over, ...); only the value is kept, the paint draws src-over. */
    public void setBlendMode(int mode) {
        blendMode = mode;
    }

    /** FilterQuality: 0 none, else bitmap filtering. */
    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }
}
