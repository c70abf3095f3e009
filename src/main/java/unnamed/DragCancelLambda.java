package unnamed;

/** The home list's onDragCancel: forgets the dragged group, cluster or panel and the drop target. */
public final class DragCancelLambda implements Labelled {
    public final MutableStateRef draggedGroup;
    public final MutableStateRef previousGroup;
    public final MutableStateRef draggedCluster;
    public final MutableStateRef dropTarget;
    public final MutableStateRef draggedPanel;
    public final MutableStateRef sourceGroup;
    public final DragIndexHolder dropIndex;
    public final MutableStateRef crossGroup;

    public DragCancelLambda(MutableStateRef draggedGroup, MutableStateRef previousGroup, MutableStateRef draggedCluster,
            MutableStateRef dropTarget, MutableStateRef draggedPanel, MutableStateRef sourceGroup, DragIndexHolder dropIndex,
            MutableStateRef crossGroup) {
        this.draggedGroup = draggedGroup;
        this.previousGroup = previousGroup;
        this.draggedCluster = draggedCluster;
        this.dropTarget = dropTarget;
        this.draggedPanel = draggedPanel;
        this.sourceGroup = sourceGroup;
        this.dropIndex = dropIndex;
        this.crossGroup = crossGroup;
    }

    @Override
    public Object invoke() {
        draggedGroup.setValue(null);
        previousGroup.setValue(null);
        draggedCluster.setValue(null);
        dropTarget.setValue(null);
        draggedPanel.setValue(null);
        sourceGroup.setValue(null);
        dropIndex.h(-1);
        crossGroup.setValue(false);
        return Unit.INSTANCE;
    }
}
