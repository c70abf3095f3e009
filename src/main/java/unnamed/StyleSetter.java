/*
 * Traversal callback for ConsumedInsetsNode. Kind 0 copies the target's providedInsets into the
 * visited node, updates it only on a change and skips that node's subtree. Any other kind copies
 * the visited node's providedInsets into the target and returns FALSE.
 */
package unnamed;

public final class StyleSetter implements Invokable{
    public final byte kind;
    public final ConsumedInsetsNode target;

    public StyleSetter(final ConsumedInsetsNode target, byte kind) {
	this.kind = kind;
	this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
	byte kind = this.kind;
	ConsumedInsetsNode target = this.target;
	Node node = (Node) obj;
	switch (kind) {
	case 0:
	    node.getClass();
	    ConsumedInsetsNode consumedInsetsNode = (ConsumedInsetsNode) node;
	    IntrinsicMeasurable intrinsicMeasurable = target.providedInsets;
	    // The equality check means updateProvidedInsets runs only when the consumed insets
	    // actually change.
	    if (!Objects2.areEqual(consumedInsetsNode.consumedInsets, intrinsicMeasurable)) {
		consumedInsetsNode.consumedInsets = intrinsicMeasurable;
		consumedInsetsNode.updateProvidedInsets();
	    }
	    // The visited node's subtree is skipped and traversal carries on with the nodes after it.
	    return TraversalAction.SkipSubtreeAndContinueTraversal;
	default:
	    node.getClass();
	    // The target's consumedInsets take the visited node's providedInsets with no equality
	    // check and no update call.
	    target.consumedInsets = ((ConsumedInsetsNode) node).providedInsets;
	    return Boolean.FALSE;
	}
    }
}
