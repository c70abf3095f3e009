package unnamed;

/**
 * onGloballyPositioned callbacks that record where a layout sits (merged lambdas; kind picks the role).
 * Kind 2, the home list: its measured size (packed IntSize) into the first state and its top-left in
 * the root (packed Offset) into the second, which the drag handler reads to map the pointer to rows.
 */
public final class SizeTrackerLambda implements Invokable {
    public final MutableStateRef size;
    public final MutableStateRef offset;
    public final byte kind;

    public SizeTrackerLambda(MutableStateRef size, MutableStateRef offset, byte kind) {
        this.size = size;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        LayoutCoordinator coordinates = (LayoutCoordinator) arg;
        size.setValue(coordinates.size);
        offset.setValue(coordinates.positionInRoot());
        return Unit.INSTANCE;
    }
}
