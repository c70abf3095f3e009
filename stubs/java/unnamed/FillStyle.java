// Stand-in for Compose UI graphics: the draw style; the INSTANCE fills, StrokeStyle strokes.
package unnamed;

public class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
