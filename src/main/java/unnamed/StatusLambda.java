package unnamed;

import java.util.Map;

/**
 * The bounds bookkeeping of a home tile (merged lambdas; kind picks the role): the map holds each
 * shown panel's bounds in the root by panel id, for the drag handler to find the panel under the
 * pointer. Kind 0, the tile's DisposableEffect: its onDispose drops the id once the tile leaves the
 * screen. Kind 1, the tile's onGloballyPositioned: records the bounds (CardState) under the id.
 */
public final class StatusLambda implements Invokable {
    public final Map statusMap;
    public final DeviceEntry item;
    public final byte kind;

    public StatusLambda(Map statusMap, DeviceEntry item, byte kind) {
        this.statusMap = statusMap;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            String id = item.getId();
            return (ResourceCloser) () -> statusMap.remove(id);
        }
        statusMap.put(item.getId(), Finder.measureCard((LayoutCoordinator) arg, false));
        return Unit.INSTANCE;
    }
}
