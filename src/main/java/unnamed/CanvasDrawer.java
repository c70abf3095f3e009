package unnamed;

/**
 * Drawing hooks taking a canvas or paint handle together with the text layout result.
 */
public interface CanvasDrawer {
    public void drawLayer(CanvasHandle layer, TextLayoutInfo layoutResult);

    public void drawLine(CanvasHandle canvas, float offset, TextLayoutInfo layoutResult);

    public void setStyle(PaintHandle paint, int style);
}
