// Stand-in for Compose UI graphics: AndroidCanvas, the DrawCanvas a caller points at its own android.graphics.Canvas.
package unnamed;

public class CanvasWrapper extends DrawCanvas {
}
