// Stand-in for Compose UI: tree traversals.
package unnamed;

public class Traversals {
    /** Visits the nodes linked below node (through pending) until the visitor cancels or skips a subtree. */
    public static void visitDescendants(TraversalNode node, Invokable visitor) {
        for (TraversalNode n = node.pending; n != null; n = n.pending) {
            Object action = visitor.invoke(n);
            if (action == TraversalAction.CancelTraversal || action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                return;
            }
        }
    }

    /** traverseAncestors: visits the nodes with the traverse key above node (its chain, then its parents'), nearest first, while block returns true. */
    public static void subscribe(ModifierNode node, Object key, Invokable block) {
        LayoutNode layout = node.layoutNode;
        ModifierNode n = node.parent;
        while (layout != null) {
            for (; n != null; n = n.parent) {
                if (n instanceof Node && key.equals(((Node) n).getTraverseKey()) && !((Boolean) block.invoke(n))) {
                    return;
                }
            }
            layout = layout.parent;
            n = layout != null ? (ModifierNode) layout.nodeChain.head : null;
            while (n != null && n.n != null) {
                n = n.n;
            }
        }
    }

    /** traverseDescendants: visits the nodes with the traverse key below node; block answers a TraversalAction. */
    public static void update(ModifierNode node, Object key, Invokable block) {
        if (node.layoutNode != null) {
            visit(node.n, node.layoutNode, key, block);
        }
    }

    private static boolean visit(ModifierNode first, LayoutNode layout, Object key, Invokable block) {
        for (ModifierNode n = first; n != null; n = n.n) {
            if (n instanceof Node && key.equals(((Node) n).getTraverseKey())) {
                Object action = block.invoke(n);
                if (action == TraversalAction.CancelTraversal) {
                    return false;
                }
                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                    return true;
                }
            }
        }
        for (LayoutNode child : new java.util.ArrayList<>(layout.children)) {
            if (!visit((ModifierNode) child.nodeChain.head, child, key, block)) {
                return false;
            }
        }
        return true;
    }
}
