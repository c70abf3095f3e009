// Stand-in for Compose UI: Modifier.Node, one node of a layout node's modifier chain (attached/detached by the chain).
package unnamed;

public class ModifierNode {
    public boolean isAttached;
    /** Shrinker names: k the node's kind set, l the aggregate kind set of the rest of the chain, n the child. */
    public int k;
    public int l;
    public ModifierNode n;
    /** The node before this one in the chain (null at the head). */
    public ModifierNode parent;
    /** The node that stands in the chain for this one: itself, or the delegating node a delegate belongs to. */
    public ModifierNode node = this;
    /** The layout node whose chain holds this node and the coordinator that measures/draws it (set by the chain). */
    public LayoutNode layoutNode;
    public LayoutCoordinator coordinator;

    public ModifierNode() {
        this.k = kindSet(this);
    }

    /** Kind bits of a node from the node-kind interfaces it implements (1 any, 2 layout, 4 draw, 8 semantics, 16 pointer input, 64 parent data, 256 global position). */
    public static int kindSet(ModifierNode node) {
        int kinds = 1;
        if (node instanceof MeasureNode) {
            kinds |= 2;
        }
        if (node instanceof EventSink) {
            kinds |= 4;
        }
        if (node instanceof SemanticsProvider) {
            kinds |= 8;
        }
        if (node instanceof PointerInputNode) {
            kinds |= 16;
        }
        if (node instanceof ValueMapper) {
            kinds |= 64;
        }
        if (node instanceof DrawModifierNode) {
            kinds |= 256;
        }
        return kinds;
    }

    /** False: the chain must not invalidate this node by itself when its element is updated. */
    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Called by the chain when the node enters a layout node's chain. */
    public void attach(LayoutNode owner, LayoutCoordinator coordinator) {
        if (isAttached) {
            throw new IllegalStateException("node attached twice");
        }
        this.layoutNode = owner;
        this.coordinator = coordinator;
        this.isAttached = true;
        onAttach();
    }

    private TaskScope coroutineScope;

    /** The node's coroutine scope (main dispatcher); it is cancelled when the node is detached. */
    public TaskScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = ScopeFactory.createScope(MainDispatcherHolder.main.plus(new JobFactory(null, false)));
        }
        return coroutineScope;
    }

    /** Called by the chain when the node leaves the chain. */
    public void detach() {
        if (!isAttached) {
            throw new IllegalStateException("node detached twice");
        }
        if (coroutineScope != null) {
            Scene.cancel(coroutineScope, null);
            coroutineScope = null;
        }
        onDetach();
        this.isAttached = false;
        this.coordinator = null;
        Snapshots.stopObserving(this);
    }
}
