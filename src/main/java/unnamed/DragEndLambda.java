/*
 * Finishes a home-list drag. It rewrites the dragged cluster and group from the names the screen
 * compares into ids. It then hands all the shared drag state to DragDropHandler.handleDragDrop,
 * which applies the move and offers undo. It captures the same state references that
 * DragMoveLambda updated during the drag, so it reads the final pointer, target and index.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The home list's onDragEnd: the drop. The dragged group and cluster are held as the screen names them
 * (group names); they are turned into group ids, then DragDropHandler.handleDragDrop moves what was
 * dragged, shows the undo snackbar and clears the drag state.
 */
public final class DragEndLambda implements Labelled {
    public final Z2mDashApplication application;
    public final UndoSnackbar snackbar;
    public final Item entry;
    public final MutableStateRef draggedCluster;
    public final MutableStateRef pointer;
    public final CoroutineScopeHolder clusterBounds;
    public final float edge;
    public final MutableStateRef listOffset;
    public final MutableStateRef lastMoved;
    public final MutableStateRef dropTarget;
    public final MutableStateRef draggedGroup;
    public final CoroutineScopeHolder groupTops;
    public final MutableStateRef previousGroup;
    public final MutableStateRef draggedPanel;
    public final MutableStateRef sourceGroup;
    public final MutableStateRef crossGroup;
    public final CoroutineScopeHolder tiles;
    public final DragIndexHolder dropIndex;

    public DragEndLambda(Z2mDashApplication application, UndoSnackbar snackbar, Item entry, MutableStateRef draggedCluster,
            MutableStateRef pointer, CoroutineScopeHolder clusterBounds, float edge, MutableStateRef listOffset, MutableStateRef lastMoved,
            MutableStateRef dropTarget, MutableStateRef draggedGroup, CoroutineScopeHolder groupTops, MutableStateRef previousGroup,
            MutableStateRef draggedPanel, MutableStateRef sourceGroup, MutableStateRef crossGroup, CoroutineScopeHolder tiles,
            DragIndexHolder dropIndex) {
        this.application = application;
        this.snackbar = snackbar;
        this.entry = entry;
        this.draggedCluster = draggedCluster;
        this.pointer = pointer;
        this.clusterBounds = clusterBounds;
        this.edge = edge;
        this.listOffset = listOffset;
        this.lastMoved = lastMoved;
        this.dropTarget = dropTarget;
        this.draggedGroup = draggedGroup;
        this.groupTops = groupTops;
        this.previousGroup = previousGroup;
        this.draggedPanel = draggedPanel;
        this.sourceGroup = sourceGroup;
        this.crossGroup = crossGroup;
        this.tiles = tiles;
        this.dropIndex = dropIndex;
    }

    @Override
    public Object invoke() {
        // Sets HomeDragHelpers' static application before calling toIdKey and reading
        // draggedGroupId below, so the helpers work against this application.
        HomeDragHelpers.app = application;
        if (draggedCluster.getValue() != null) {
            // The screen keys a dragged cluster by group name, but handleDragDrop gets it only
            // after toIdKey has turned it into the id form, so this rewrite must come first.
            draggedCluster.setValue(HomeDragHelpers.toIdKey((String) draggedCluster.getValue()));
        }
        if (draggedGroup.getValue() != null) {
            // the picked-up header's group: two groups may share the name the screen compares
            draggedGroup.setValue(HomeDragHelpers.draggedGroupId);
        }
        // Only one of draggedPanel, draggedCluster or draggedGroup is expected to hold a value;
        // handleDragDrop works out from them what moved and where.
        DragDropHandler.handleDragDrop(application, snackbar, entry, draggedCluster, pointer, clusterBounds, edge, listOffset, lastMoved,
                dropTarget, draggedGroup, groupTops, previousGroup, draggedPanel, sourceGroup, crossGroup, tiles, dropIndex);
        return Unit.INSTANCE;
    }
}
