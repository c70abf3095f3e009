// Stand-in for Material Components: MaterialShapeDrawable's MaterialShapeDrawableState, the shape, colors and corner interpolation a shape drawable draws with.
package unnamed;

public final class ShapeState {
    public ShapeModel shapeModel;
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
    /** How far corners are drawn at their full size: 0 square, 1 as the shape model gives them. */
    public float interpolation = 1.0f;

    public ShapeState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
    }
}
