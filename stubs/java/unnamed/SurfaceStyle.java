// Stand-in for Material3: a Surface's shape, colours and elevations held together (the values Surface takes besides modifier and content).
package unnamed;

public final class SurfaceStyle {
    public final OutlineShape shape;
    public final long color;
    public final long contentColor;
    public final float tonalElevation;
    public final float shadowElevation;

    public SurfaceStyle(OutlineShape shape, long color, long contentColor, float tonalElevation, float shadowElevation) {
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
    }
}
