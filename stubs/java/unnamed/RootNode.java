// Stand-in for Compose UI: the root of a layout node's tree (signatures only until the compose-ui layer).
package unnamed;

public class RootNode extends LayoutNode {
}
