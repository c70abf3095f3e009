// Stand-in for Compose UI graphics: DrawScope, drawing into an android.graphics.Canvas through its DrawContext.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * How H2's traversal draws a node: {@code scope.draw(canvas, size, density, direction, rest, () -> node.onEvent(scope))}
 * points the params at the view's DrawCanvas and the node's packed size, runs the node's draw with the
 * primitives below; the node's {@code drawContent()} runs {@code rest} (the next draw nodes and the children).
 * Sizes and offsets are packed floats (x/width high 32 bits, y/height low); colours are Compose colour longs (Colors).
 */
public class DrawScope implements ScreenDensity {
    public final DrawParams params = new DrawParams();
    public final DrawContext context = new DrawContext(params, this);
    /** Draws what comes after the current node (set by draw()). */
    public Runnable content;
    private final PaintHolder paint = new PaintHolder();
    private final RectF rect = new RectF();

    /** Draws block with this scope over canvas at size; restores the previous state afterwards. */
    public final void draw(DrawCanvas canvas, long size, ScreenDensity density, Locator direction, Runnable rest, Runnable block) {
        DrawCanvas oldCanvas = params.canvas;
        long oldSize = params.size;
        ScreenDensity oldDensity = params.density;
        Locator oldDirection = params.layoutDirection;
        Runnable oldContent = content;
        params.canvas = canvas;
        params.size = size;
        params.density = density;
        params.layoutDirection = direction;
        content = rest;
        try {
            block.run();
        } finally {
            params.canvas = oldCanvas;
            params.size = oldSize;
            params.density = oldDensity;
            params.layoutDirection = oldDirection;
            content = oldContent;
        }
    }

    /** Checks that the scope is drawing (a canvas is set) before a node draws with it. */
    public final void beginDraw() {
        if (params.canvas == null) {
            throw new IllegalStateException("DrawScope used outside of a draw pass");
        }
    }

    /** ContentDrawScope.drawContent: draws the rest of the chain and the children. */
    public final void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    public long getSize() {
        return params.size;
    }

    public long getCenter() {
        long size = params.size;
        return Geometry.pack(Geometry.x(size) / 2.0f, Geometry.y(size) / 2.0f);
    }

    public Locator getLayoutDirection() {
        return params.layoutDirection;
    }

    public DrawContext getDrawContext() {
        return context;
    }

    @Override
    public float getDensity() {
        return params.density != null ? params.density.getDensity() : 1.0f;
    }

    public float toPx(float dp) {
        return dp * getDensity();
    }

    public final Canvas canvas() {
        return params.canvas.canvas;
    }

    /** A reset fill paint in the given colour, multiplied by alpha. */
    private Paint solid(long color, float alpha, FillStyle style) {
        paint.reset();
        paint.setColor(color);
        if (alpha != 1.0f) {
            paint.setAlpha(paint.paint.getAlpha() / 255.0f * alpha);
        }
        paint.setStyle(style);
        return paint.paint;
    }

    private Paint brushed(BrushBase brush, float alpha, FillStyle style) {
        paint.reset();
        if (brush != null) {
            brush.applyTo(alpha, params.size, paint);
        }
        paint.setStyle(style);
        return paint.paint;
    }

    public final void drawRect(long color, long topLeft, long size, float alpha, FillStyle style) {
        rect.set(Geometry.x(topLeft), Geometry.y(topLeft), Geometry.x(topLeft) + Geometry.x(size), Geometry.y(topLeft) + Geometry.y(size));
        canvas().drawRect(rect, solid(color, alpha, style));
    }

    public final void drawRect(BrushBase brush, long topLeft, long size, float alpha, FillStyle style) {
        rect.set(Geometry.x(topLeft), Geometry.y(topLeft), Geometry.x(topLeft) + Geometry.x(size), Geometry.y(topLeft) + Geometry.y(size));
        canvas().drawRect(rect, brushed(brush, alpha, style));
    }

    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, float alpha, FillStyle style) {
        rect.set(Geometry.x(topLeft), Geometry.y(topLeft), Geometry.x(topLeft) + Geometry.x(size), Geometry.y(topLeft) + Geometry.y(size));
        canvas().drawRoundRect(rect, Geometry.x(cornerRadius), Geometry.y(cornerRadius), solid(color, alpha, style));
    }

    public final void drawCircle(long color, float radius, long center, float alpha, FillStyle style) {
        canvas().drawCircle(Geometry.x(center), Geometry.y(center), radius, solid(color, alpha, style));
    }

    public final void drawPath(PathWrapper path, BrushBase brush, float alpha, FillStyle style) {
        canvas().drawPath(path.path, brushed(brush, alpha, style));
    }

    /** drawRect(color, size = size, blendMode) with Kotlin default mask: 58 = topLeft/alpha/style/colorFilter default, blend mode (64) given: Clear. */
    public static void fillRect(DrawScope scope, long color, long size, int mask) {
        Paint p = scope.solid(color, 1.0f, FillStyle.INSTANCE);
        if ((mask & 64) == 0) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        scope.rect.set(0.0f, 0.0f, Geometry.x(size), Geometry.y(size));
        scope.canvas().drawRect(scope.rect, p);
    }

    /** drawPath(path, brush, alpha, style, blendMode) with Kotlin default mask: 4 alpha 1, 8 style Fill, 32 blend SrcOver (else Clear). */
    public static void drawPath(DrawScope scope, PathWrapper path, BrushBase brush, float alpha, StrokeStyle style, int mask) {
        Paint p = scope.brushed(brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 || style == null ? FillStyle.INSTANCE : style);
        if ((mask & 32) == 0) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        scope.canvas().drawPath(path.path, p);
    }

    /** The draw target of the last prepare(): size, native canvas and a cached stroke paint. */
    public Canvas2 canvas;

    /** drawContent() for a draw-with-content node, then points canvas at the current target. */
    public final void prepare() {
        drawContent();
        canvas = new Canvas2(params.canvas, params.size);
    }
}
