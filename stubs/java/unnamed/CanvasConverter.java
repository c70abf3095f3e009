// Stand-in for Compose UI graphics: the android.graphics.Canvas behind a Compose canvas (nativeCanvas).
package unnamed;

import android.graphics.Canvas;

public final class CanvasConverter {
    private CanvasConverter() {
    }

    public static Canvas toNativeCanvas(DrawCanvas canvas) {
        return canvas.canvas;
    }
}
