// Stand-in for Compose UI: the shared scratch LayerScope that replays graphicsLayer blocks outside a draw.
package unnamed;

public class LayerScopeCache {
    public static LayerScope shared;
}
