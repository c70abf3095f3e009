// Stand-in for Compose UI: the constructor of layout nodes handed to the composer's createNode.
package unnamed;

public final class NodeFactory implements Labelled {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
