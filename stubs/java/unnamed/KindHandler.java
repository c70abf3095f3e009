// Stand-in for Compose UI: OwnerSnapshotObserver's measure/semantics change handlers (invoked with the LayoutNode).
package unnamed;

public final class KindHandler implements Invokable {
    /** 27 lookahead measure, 28 measure, 29 semantics. */
    public final byte kind;

    public KindHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LayoutNode node = (LayoutNode) value;
        if (node.owner != null) {
            if (kind == 29) {
                node.invalidateDraw();
            } else {
                node.invalidateMeasure();
            }
        }
        return Unit.INSTANCE;
    }
}
