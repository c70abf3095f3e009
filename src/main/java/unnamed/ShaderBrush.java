/*
 * Applies a fixed Shader to a PaintHolder and caches a TypefaceHolder that wraps the shader, keyed
 * by the size it was prepared for. applyTo rebuilds that cache only when the size changes. It then
 * writes color, shader and alpha to the paint only where they differ from the paint's current
 * values.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public
final
class ShaderBrush extends BrushBase {
    public final      Shader       shader;
    /**
     * Null until the first applyTo with a specified size, and reset to null when a later size is
     * unspecified.
     */
    public TypefaceHolder cachedPaint;

    public ShaderBrush(final Shader shader) {
        this.shader = shader;
        // packed NaN/NaN size
        this.cachedSize = 9205357640488583168L;

    }

    public long cachedSize;

    @Override
    public final void applyTo(
            float p, long size, PaintHolder paint
    ) {
        TypefaceHolder typefaceHolder = cachedPaint;
        Shader p3 = null;
        // The cache is reused only if it exists and the size matches; a fresh instance misses on
        // its first call because cachedPaint starts null.
        boolean f = typefaceHolder != null && Sizes.equal(
                cachedSize,
                size
        );
        if (!f) {
            if (Sizes.isUnspecified(size)) {
                this.cachedPaint = null;
                this.cachedSize = 9205357640488583168L;
                typefaceHolder = null;
            } else {
                TypefaceHolder paint2 = this.cachedPaint;
                if (paint2 == null) {
                    paint2 = new TypefaceHolder((byte) 25,
                                                              false
                    );
                    this.cachedPaint = paint2;
                }
                paint2.content = this.shader;
                this.cachedPaint = paint2;
                this.cachedSize = size;
                typefaceHolder = paint2;
            }
        }
        long paint5 = paint.color();
        long color = Colors.BASE;
        if (!UnsignedLongs.equal(
                paint5,
                color
        )) {
            paint.setColor(color);
        }
        if (!Objects2.areEqual(
                (Shader) paint.shader,
                typefaceHolder != null ? (Shader) typefaceHolder.content : null
        ))
        {
            paint.setShader(typefaceHolder != null ? (Shader) typefaceHolder.content : p3);
        }
        // Alpha is compared as a 0..1 fraction: a stored alpha of 128 gives about 0.502, so p =
        // 0.5 still triggers setAlpha.
        if (((Paint) paint.paint).getAlpha() / 255.0f != p) {
            paint.setAlpha(p);
        }
    }
}
