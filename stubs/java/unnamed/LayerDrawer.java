// Stand-in for Compose UI: the draw block of a layer node, drawing on a canvas into a graphics layer.
package unnamed;

public interface LayerDrawer {
    void draw(DrawCanvas canvas, GraphicsLayerRef layer);
}
