// Stand-in for Compose UI graphics: the canvas of a draw scope, over an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public class DrawCanvas {
    public Canvas canvas;
    /** The line drawing of this canvas. */
    public final CanvasHandle handle = new CanvasHandle(this);

    public DrawCanvas() {
    }

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    /** Saves a layer that is composited with alpha (0..1) on restore. */
    public void saveLayerAlpha(float left, float top, float right, float bottom, float alpha) {
        canvas.saveLayerAlpha(left, top, right, bottom, Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
    }
}
