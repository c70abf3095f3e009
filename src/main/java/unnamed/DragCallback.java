package unnamed;

/** A home cluster card's onGloballyPositioned (kind 2): records the card's bounds in the window (CardState) under its group id. */
public final class DragCallback implements Invokable {
    public final CoroutineScopeHolder bounds;
    public final String groupId;
    public final byte kind;

    public DragCallback(CoroutineScopeHolder bounds, String groupId, byte kind) {
        this.bounds = bounds;
        this.groupId = groupId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        bounds.put(groupId, Finder.measureCard((LayoutCoordinator) coordinates, false));
        return Unit.INSTANCE;
    }
}
