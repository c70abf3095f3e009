// Stand-in for Compose UI graphics: CanvasDrawScope, a draw scope its owner points at an offscreen canvas through its params.
package unnamed;

public class OffscreenDrawScope extends DrawScope {
}
