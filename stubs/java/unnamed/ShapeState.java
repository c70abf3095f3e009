// Stand-in for Material Components: MaterialShapeDrawable's MaterialShapeDrawableState, the corner interpolation a shape drawable draws with.
package unnamed;

public final class ShapeState {
    /** How far corners are drawn at their full size: 0 square, 1 as the shape model gives them. */
    public float interpolation = 1.0f;
}
