// Stand-in for Compose UI graphics: an outline given by a rectangle.
package unnamed;

import android.graphics.Path;

public class RectOutline extends Outline {
    public final Bounds rect;

    public RectOutline(Bounds rect) {
        this.rect = rect;
    }

    @Override
    public PathWrapper toPath() {
        PathWrapper p = new PathWrapper();
        p.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
        return p;
    }
}
