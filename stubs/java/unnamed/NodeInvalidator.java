// Stand-in for Compose UI: invalidates modifier nodes in batches.
package unnamed;

public class NodeInvalidator {
    public boolean scheduled;

    public ObjectList layoutNodes;

    public ObjectList layoutNodeStates;

    public ObjectList nodes;

    public ObjectList nodeStates;

    /** Invalidates what node contributes to its layout node: a layout modifier its measure, any other node its drawing. */
    public static void invalidate(ModifierNode node, NodeState state) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        if (node instanceof MeasureNode || node instanceof ValueMapper) {
            layoutNode.invalidateMeasure();
        } else {
            layoutNode.invalidateDraw();
        }
    }
}
