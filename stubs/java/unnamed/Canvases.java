// Stand-in for Compose UI graphics: the shared empty canvas (a canvas with no bitmap, for code that needs one to exist).
package unnamed;

import android.graphics.Canvas;

public class Canvases {
    public static final Canvas shared = new Canvas();
}
