// Stand-in for Compose UI graphics: SolidColor, a brush of one colour.
package unnamed;

public class Brush extends BrushBase {
    public long color;

    public Brush() {
    }

    public Brush(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(float alpha, long size, PaintHolder paint) {
        paint.setColor(alpha == 1.0f ? color : Colors.withAlpha(Colors.alpha(color) * alpha, color));
        paint.setShader(null);
    }
}
