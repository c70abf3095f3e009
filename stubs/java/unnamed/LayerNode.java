// Stand-in for Compose UI: the node of a layer element: draws its content through a graphics layer with the shape (clipped when clip).
package unnamed;

public class LayerNode extends ModifierNode implements EventSink {
    public OutlineShape shape = RectangleShape.INSTANCE;
    public boolean clip;
    /** A block drawing into the layer instead of the plain content, when set. */
    public LayerDrawer drawBlock;
    private final GraphicsLayerRef layer = new GraphicsLayerRef();

    @Override
    public void onEvent(DrawScope scope) {
        layer.shape = shape;
        layer.clip = clip;
        layer.density = scope;
        if (coordinator != null) {
            coordinator.layerReady = true;
            coordinator.layerShape = shape;
            coordinator.layerClip = clip;
        }
        Object previous = scope.context.layer;
        scope.context.layer = layer;
        try {
            layer.drawLayer(scope.context.getCanvas(), scope.getSize(), scope.getLayoutDirection(), drawBlock != null ? () -> drawBlock.draw(scope.context.getCanvas(), layer) : scope::drawContent);
        } finally {
            scope.context.layer = previous;
        }
    }
}
