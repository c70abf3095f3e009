// Stand-in for Compose UI graphics: AndroidCanvas.drawLine, a line between packed offsets on an android.graphics.Canvas.
package unnamed;

public final class CanvasHandle {
    private final DrawCanvas owner;

    public CanvasHandle(DrawCanvas owner) {
        this.owner = owner;
    }

    public void drawLine(long start, long end, PaintHolder paint) {
        owner.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint.paint);
    }
}
