// Stand-in for Compose UI: a graphics layer (signatures only until the compose-ui layer).
package unnamed;

public class GraphicsLayerRef {
}
