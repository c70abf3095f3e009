// Stand-in for Material Components: RelativeCornerSize, a corner size as a fraction of the shorter side of the bounds.
package unnamed;

import android.graphics.RectF;

public final class RelativeEdgeSize implements EdgeSize {
    public final float percent;

    public RelativeEdgeSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float resolve(RectF bounds) {
        return percent * Math.min(bounds.width(), bounds.height());
    }

    @Override
    public String toString() {
        return (percent * 100.0f) + "%";
    }
}
