// Stand-in for Material Components: R.styleable arrays of the shape appearance attributes (res/values/attrs.xml).
package unnamed;

import com.welberel.z2mdash.R;

public final class Styleables {
    private Styleables() {
    }

    /** shapeAppearance (0), shapeAppearanceOverlay (1). */
    public static final int[] SHAPE_APPEARANCE = R.styleable.MaterialShape;
    /** cornerFamily (0), its bottom-left, bottom-right, top-left, top-right (1-4); cornerSize (5), the same four (6-9). */
    public static final int[] SHAPE_APPEARANCE_OVERLAY = R.styleable.ShapeAppearance;
}
