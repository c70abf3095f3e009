// Stand-in for Compose UI: draws into a layer (signatures only until the compose-ui layer).
package unnamed;

public interface LayerDrawer {
    default void draw(DrawCanvas canvas, GraphicsLayerRef layer) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
