// Stand-in for Compose UI: window metrics (the window's bounds in px).
package unnamed;

import android.graphics.Rect;

public class Metrics {
    private final Rect bounds;

    public Metrics(Rect bounds) {
        this.bounds = bounds;
    }

    public android.graphics.Rect bounds() {
        return new Rect(bounds);
    }
}
