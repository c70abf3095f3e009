// Stand-in for Compose UI: MeasurePassDelegate, a layout node as its parent measures it (the child's measurable).
package unnamed;

import java.util.List;

public final class NodeMeasurable extends LookaheadDelegate implements MeasurableItem {
    public final LayoutNode node;
    public final MeasureState measureState = new MeasureState();

    /** dirty: the node must be measured again even under the same constraints. */
    public static final class MeasureState {
        public boolean dirty = true;
        public long lastConstraints = -1L;
    }

    public NodeMeasurable(LayoutNode node) {
        this.node = node;
    }

    @Override
    public PlaceableItem measure(long constraints) {
        LayoutCoordinator outer = node.outer;
        // Measuring again only re-runs when state or constraints changed, otherwise the cached
        // coordinator comes back; Compose's MeasurePassDelegate instead throws an
        // IllegalStateException when one parent measures the same child twice in a pass.
        if (measureState.dirty || invalidated || node.measurePending || measureState.lastConstraints != constraints || outer.result == null) {
            if (node.owner != null) {
                Snapshots.observeReads(this, node::invalidateMeasure, () -> outer.measure(constraints));
            } else {
                outer.measure(constraints);
            }
            measureState.lastConstraints = constraints;
            measureState.dirty = false;
            invalidated = false;
            node.measurePending = false;
        }
        return outer;
    }

    @Override
    public Object getParentData() {
        return node.parentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return node.outer.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return node.outer.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return node.outer.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return node.outer.maxIntrinsicHeight(width);
    }

    /** The children's measurables. */
    public List childDelegates() {
        NodeVector vector = new NodeVector(new Object[Math.max(1, node.children.size())]);
        for (LayoutNode child : node.foldedChildren()) {
            vector.add(child.layoutDelegate.measurePassDelegate);
        }
        return new NodeList(vector);
    }
}
