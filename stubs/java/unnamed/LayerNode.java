// Stand-in for Compose UI: a node with a layer draw block (signatures only until the compose-ui layer).
package unnamed;

public class LayerNode {
    public LayerDrawer drawBlock;
}
