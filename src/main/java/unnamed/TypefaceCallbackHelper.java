package unnamed;

/**
 * A home compact tile's bookkeeping for drag and drop, in the tile-bounds map (panel id -> bounds in
 * the window, CardState). Kind 0, the tile's DisposableEffect: forgets the tile when it leaves. Kind 1,
 * its onGloballyPositioned: records the tile's bounds.
 */
public final class TypefaceCallbackHelper implements Invokable {
    public final CoroutineScopeHolder bounds;
    public final DeviceEntry panel;
    public final byte kind;

    public TypefaceCallbackHelper(CoroutineScopeHolder bounds, DeviceEntry panel, byte kind) {
        this.bounds = bounds;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return (ResourceCloser) () -> bounds.remove(panel.getId());
        }
        bounds.put(panel.getId(), Finder.measureCard((LayoutCoordinator) value, false));
        return Unit.INSTANCE;
    }
}
