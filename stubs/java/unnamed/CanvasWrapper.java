// Stand-in for Compose UI graphics: a canvas over an Android Canvas (signatures only until the compose-ui layer).
package unnamed;

import android.graphics.Canvas;

public class CanvasWrapper extends DrawCanvas {
    public Canvas canvas;
}
