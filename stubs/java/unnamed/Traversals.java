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
}
