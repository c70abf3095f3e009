// Stand-in for Compose UI graphics: a draw scope's context: canvas, size, transform and layer, over its DrawParams.
package unnamed;

public class DrawContext {
    public final DrawParams params;
    /** The scope this context belongs to. */
    public final DrawScope scope;
    public final DrawHandle transform;
    /** The graphics layer being recorded into, if any. */
    public Object layer;

    public DrawContext(DrawParams params, DrawScope scope) {
        this.params = params;
        this.scope = scope;
        this.transform = new DrawHandle(this);
    }

    public long getSize() {
        return params.size;
    }

    public long size() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public DrawCanvas getCanvas() {
        return params.canvas;
    }

    public Locator getLayoutDirection() {
        return params.layoutDirection;
    }

    /** Draws path filled with brush (the shape of a rotated draw). */
    public static void drawShape(DrawScope scope, PathWrapper path, BrushBase brush) {
        scope.drawPath(path, brush, 1.0f, FillStyle.INSTANCE);
    }

    /** drawRect(color, size) with the Kotlin default mask (122: only colour and size given). */
    public static void drawHighlight(DrawScope scope, long color, long size, int mask) {
        scope.drawRect(color, 0L, size, 1.0f, FillStyle.INSTANCE);
    }

    /** drawPath on this context's scope, as vector path nodes call it (Kotlin default mask as DrawScope.drawPath). */
    public static void drawPath(DrawContext context, PathWrapper path, BrushBase brush, float alpha, StrokeStyle style, int mask) {
        DrawScope.drawPath(context.scope, path, brush, alpha, style, mask);
    }
}
