/*
 * Callbacks that draw a text layout's layers and lines, and set a paint style.
 */
package unnamed;

public interface CanvasDrawer {
    public void drawLayer(DrawTarget layer, TextLayoutInfo layoutResult);

    public void drawLine(DrawTarget canvas, float offset, TextLayoutInfo layoutResult);

    public void setStyle(ItemSink paint, int style);
}
