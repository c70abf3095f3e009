// Stand-in for Compose UI: ComposeUiNode, what the composition emits for a layout (LayoutNode), made by FACTORY.
package unnamed;

public interface UiNode {
    NodeFactory FACTORY = new NodeFactory();
}
