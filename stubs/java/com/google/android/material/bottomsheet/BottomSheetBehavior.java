// Stand-in for Material Components: BottomSheetBehavior, the sheet's state q (TaskDispatcher2 kind 4) and its background shape i (ShapeInterpolationListener).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior<V> {
    /** The sheet's state. */
    public int q;
    /** The sheet's background shape (MaterialShapeDrawable), or null when the sheet has no shape appearance. */
    public unnamed.CornerShapeDrawable i;
}
