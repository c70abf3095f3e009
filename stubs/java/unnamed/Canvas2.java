// Stand-in for Compose UI graphics: CanvasDrawScope's state for one draw: the size, the native canvas and the cached stroke paint.
package unnamed;

public final class Canvas2 {
    public final DrawCanvas nativeCanvas;
    private final long size;
    /** The stroke paint, made on first use. */
    public PaintHolder paintHolder;

    public Canvas2(DrawCanvas nativeCanvas, long size) {
        this.nativeCanvas = nativeCanvas;
        this.size = size;
    }

    public long size() {
        return size;
    }
}
