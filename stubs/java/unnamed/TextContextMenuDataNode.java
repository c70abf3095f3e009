// Stand-in for Compose foundation: a node carrying the data of a text context menu, found by traversal.
package unnamed;

public class TextContextMenuDataNode extends ModifierNode implements Node {
    public static final Object TRAVERSE_KEY = "TextContextMenuDataNode.TraverseKey";
    public Object menuData;

    @Override
    public Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
