// Stand-in for Material Components: AbsoluteCornerSize, a corner size in pixels.
package unnamed;

import android.graphics.RectF;

public final class AbsoluteEdgeSize implements EdgeSize {
    public final float size;

    public AbsoluteEdgeSize(float size) {
        this.size = size;
    }

    @Override
    public float resolve(RectF bounds) {
        return size;
    }

    @Override
    public String toString() {
        return size + "px";
    }
}
