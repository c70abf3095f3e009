package unnamed;

import java.util.Map;

/** A home cluster card's info row onGloballyPositioned (kind 16): records its bounds in the window (CardState) under the group id. */
public final class PositionCallback implements Invokable {
    public final Map bounds;
    public final String groupId;
    public final byte kind;

    public PositionCallback(Map bounds, String groupId, byte kind) {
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
