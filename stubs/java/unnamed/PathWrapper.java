// Stand-in for Compose UI graphics: a path over android.graphics.Path (signatures only until the compose-ui layer).
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class PathWrapper {
    public RectF rect;

    public Path path;

    public Bounds getBounds() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void reset() {
        throw new UnsupportedOperationException("compose-ui");
    }

    public void combine(PathWrapper first, PathWrapper second, int op) {
        throw new UnsupportedOperationException("compose-ui");
    }

    public static void addRoundRect(PathWrapper path, RoundedRect rect) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
