// Stand-in for Compose UI graphics: Brush.applyTo(size, paint, alpha), the cursor brush configuring a paint.
package unnamed;

public final class Drawer {
    /** The cursor colour (a Compose colour long). */
    public final long color;

    public Drawer(long color) {
        this.color = color;
    }

    public void draw(float alpha, long size, PaintHolder paint) {
        paint.setColor(color);
        paint.setShader(null);
        paint.setAlpha(alpha);
    }
}
