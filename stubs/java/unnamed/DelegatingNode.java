// Stand-in for Compose UI: DelegatingNode, a node that hands its work to delegate nodes (shrinker name: x the first delegate).
package unnamed;

public class DelegatingNode extends ModifierNode {
    /** First delegate; the others follow through n. */
    public ModifierNode x;

    /** Adds a delegate (attached with this node), taking over its kinds. */
    public final ModifierNode delegate(ModifierNode delegate) {
        delegate.node = this.node;
        delegate.n = null;
        if (x == null) {
            x = delegate;
        } else {
            ModifierNode last = x;
            while (last.n != null) {
                last = last.n;
            }
            last.n = delegate;
        }
        k |= delegate.k;
        if (isAttached) {
            delegate.attach(layoutNode, coordinator);
        }
        return delegate;
    }

    @Override
    public void attach(LayoutNode owner, LayoutCoordinator coordinator) {
        super.attach(owner, coordinator);
        for (ModifierNode d = x; d != null; d = d.n) {
            // A delegate added by onAttach is attached already.
            if (!d.isAttached) {
                d.attach(owner, coordinator);
            }
        }
    }

    @Override
    public void detach() {
        for (ModifierNode d = x; d != null; d = d.n) {
            d.detach();
        }
        super.detach();
    }
}
