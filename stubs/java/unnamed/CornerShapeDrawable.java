// Stand-in for Material Components: MaterialShapeDrawable, as far as ShapeInterpolationListener touches it (its state and path flags); nothing here builds or draws one, so BottomSheetBehavior.i stays null.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class CornerShapeDrawable extends Drawable {
    public ShapeState state;
    /** The fill path and the stroke path need a rebuild (shape, bounds or interpolation changed). */
    public boolean pathDirty = true;
    public boolean strokePathDirty = true;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
