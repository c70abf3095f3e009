// Stand-in for Material Components: CornerSize, a corner's size for given bounds.
package unnamed;

import android.graphics.RectF;

public interface EdgeSize {
    float resolve(RectF bounds);
}
