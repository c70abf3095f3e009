// Stand-in for Compose UI: OwnerSnapshotObserver's layout change handlers (invoked with the LayoutNode).
package unnamed;

public final class SlotHandler implements Invokable {
    /** 0 layout, 1 layout modifier, 2 layout modifier in lookahead, 3 lookahead layout: each lays the node out again. */
    public final byte kind;

    public SlotHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LayoutNode node = (LayoutNode) value;
        if (node.owner != null) {
            node.invalidateMeasure();
        }
        return Unit.INSTANCE;
    }
}
