// Stand-in for Compose UI graphics: Brush, which sets up a paint for drawing an area of a size.
package unnamed;

public abstract class BrushBase {
    public abstract void applyTo(float alpha, long size, PaintHolder paint);
}
