// Stand-in for Compose UI: GraphicsLayerScope, the properties a graphicsLayer block sets (alpha, transforms, shape and clip).
package unnamed;

public class LayerScope implements ScreenDensity {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    /** Pivot as a fraction of the size, packed like an offset (0.5/0.5 = centre). */
    public long transformOrigin = Geometry.pack(0.5f, 0.5f);
    public OutlineShape shape = RectangleShape.INSTANCE;
    public boolean clip;
    public ScreenDensity density;
    public long size = Sizes.UNSPECIFIED;

    public void reset() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 1.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        rotationZ = 0.0f;
        transformOrigin = Geometry.pack(0.5f, 0.5f);
        shape = RectangleShape.INSTANCE;
        clip = false;
        size = Sizes.UNSPECIFIED;
    }

    @Override
    public float getDensity() {
        return density != null ? density.getDensity() : 1.0f;
    }

    /** Sets the properties by running a graphicsLayer block (an Invokable on this scope) from the defaults. */
    public void run(Invokable block, ScreenDensity density, long size) {
        reset();
        this.density = density;
        this.size = size;
        block.invoke(this);
    }

    /** Draws content on canvas (of the packed float size) through this layer: translate, rotate and scale about the origin, clip to the shape, alpha. */
    public void drawLayer(DrawCanvas canvas, long size, Locator direction, Runnable content) {
        float w = Geometry.x(size);
        float h = Geometry.y(size);
        float px = Geometry.x(transformOrigin) * w;
        float py = Geometry.y(transformOrigin) * h;
        int count = canvas.canvas.save();
        try {
            canvas.canvas.translate(translationX, translationY);
            canvas.canvas.rotate(rotationZ, px, py);
            canvas.canvas.scale(scaleX, scaleY, px, py);
            if (clip) {
                canvas.canvas.clipPath(shape.createOutline(size, direction, this).toPath().path);
            }
            if (alpha < 1.0f) {
                canvas.saveLayerAlpha(0.0f, 0.0f, w, h, alpha);
            }
            content.run();
        } finally {
            canvas.canvas.restoreToCount(count);
        }
    }

    /** The outline of shape at size, made by the last layer update (DispatchTask kind 18). */
    public Outline outline;
    public Locator direction;
}
