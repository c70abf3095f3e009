// Stand-in for Compose UI: a graphics layer: the layer properties of LayerScope drawn around content via Canvas save/restore.
package unnamed;

public class GraphicsLayerRef extends LayerScope {
}
