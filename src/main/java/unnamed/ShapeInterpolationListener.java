/*
 * Feeds each animator frame's float value into the bottom sheet behavior's shape drawable as its
 * interpolation. It then marks the fill and stroke paths dirty and invalidates, so the corners
 * redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ShapeInterpolationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public ShapeInterpolationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float newCorner = (float) animator.getAnimatedValue();
        CornerShapeDrawable shape = this.behavior.i;
        if (shape != null) {
            ShapeState state = shape.state;
            // Equal values are skipped, so paths are not rebuilt when nothing changed; a null
            // drawable is ignored.
            if (state.interpolation != newCorner) {
                state.interpolation = newCorner;
                shape.pathDirty = true;
                shape.strokePathDirty = true;
                shape.invalidateSelf();
            }
        }
    }
}
