/*
 * Runs on each drag step of the home list. It first moves the stored pointer centre by the step's
 * amount. It then updates the drop target for whichever of a panel, a cluster or a group is being
 * dragged. DragEndLambda later reads the same state references to perform the drop, so what this
 * sets is what the drop uses.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The home list's onDrag(change, dragAmount): moves the pointer by the amount and updates what the drop
 * would hit: for a panel, the target cluster / index / taken-out flag (HomeDragHelpers.updatePanelDrag);
 * for a cluster, the cluster card or group header under the pointer (the screen highlights it).
 */
public final class DragMoveLambda implements ComposeContent {
    public final MutableStateRef listSize;
    public final MutableStateRef draggedCluster;
    public final LayoutSettings startTime;
    public final MutableStateRef pointer;
    /** "groupName::clusterKey" / "groupName::__header__" -> CardState. */
    public final CoroutineScopeHolder clusterBounds;
    public final float edge;
    public final MutableStateRef listOffset;
    public final MutableStateRef dropTarget;
    public final MutableStateRef draggedGroup;
    public final CoroutineScopeHolder groupTops;
    public final MutableStateRef previousGroup;
    public final MutableStateRef draggedPanel;
    public final Z2mDashApplication application;
    public final MutableStateRef sourceGroup;
    public final MutableStateRef crossGroup;
    public final CoroutineScopeHolder tiles;
    public final DragIndexHolder dropIndex;

    public DragMoveLambda(MutableStateRef listSize, MutableStateRef draggedCluster, LayoutSettings startTime, MutableStateRef pointer,
            CoroutineScopeHolder clusterBounds, float edge, MutableStateRef listOffset, MutableStateRef dropTarget,
            MutableStateRef draggedGroup, CoroutineScopeHolder groupTops, MutableStateRef previousGroup, MutableStateRef draggedPanel,
            Z2mDashApplication application, MutableStateRef sourceGroup, MutableStateRef crossGroup, CoroutineScopeHolder tiles,
            DragIndexHolder dropIndex) {
        this.listSize = listSize;
        this.draggedCluster = draggedCluster;
        this.startTime = startTime;
        this.pointer = pointer;
        this.clusterBounds = clusterBounds;
        this.edge = edge;
        this.listOffset = listOffset;
        this.dropTarget = dropTarget;
        this.draggedGroup = draggedGroup;
        this.groupTops = groupTops;
        this.previousGroup = previousGroup;
        this.draggedPanel = draggedPanel;
        this.application = application;
        this.sourceGroup = sourceGroup;
        this.crossGroup = crossGroup;
        this.tiles = tiles;
        this.dropIndex = dropIndex;
    }

    @Override
    public Object invoke(Object change, Object amount) {
        // Gets the current centre from the pointer state, which holds both coordinates packed into
        // one long.
        long point = HomeDragHelpers.getCurrentDragAbsoluteCenter(pointer);
        long moved = (Long) amount;
        // Adds each half of the packed amount to the matching half of the point; for a point (100,
        // 200) and an amount (5, -3), the new point is (105, 197).
        pointer.setValue(ScreenDensity.packFloats(ScreenDensity.high(point) + ScreenDensity.high(moved),
                ScreenDensity.low(point) + ScreenDensity.low(moved)));
        // Checks a panel first, then a cluster, then a group, so each step updates only one kind
        // of target.
        if (draggedPanel.getValue() != null) {
            HomeDragHelpers.updatePanelDrag(application, clusterBounds, draggedPanel, sourceGroup, pointer, dropTarget, crossGroup,
                    tiles, dropIndex, edge, listOffset);
        } else if (draggedCluster.getValue() != null) {
            // Reads the pointer again so the lookup uses the position just stored, not the one
            // from before this step.
            dropTarget.setValue(HomeDragHelpers.keyAt(clusterBounds, HomeDragHelpers.getCurrentDragAbsoluteCenter(pointer),
                    (String) draggedCluster.getValue(), true));
        } else if (draggedGroup.getValue() != null) {
            // the header the group would drop on, as the drop resolves it: DashboardScreen borders it (its previousName)
            DeviceSection target = GroupDialogs.section(application, HomeDragHelpers.resolveNearestGroupId(groupTops, edge, listOffset,
                    HomeDragHelpers.draggedGroupId, HomeDragHelpers.getCurrentDragAbsoluteCenter(pointer)));
            // When no group resolves, previousGroup becomes null, so no header shows as the
            // target.
            previousGroup.setValue(target != null ? target.name : null);
        }
        return Unit.INSTANCE;
    }
}
