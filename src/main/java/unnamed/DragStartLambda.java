package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.Map;

/**
 * The home list's onDragStart (after a long press; the argument is the press position in the list, a
 * packed Offset): what lies under the finger is picked up. A panel tile starts a panel drag (its id, its
 * group's id), a group header's title row a group drag (the group's name, as the screen compares it), a
 * cluster card a cluster drag (its "groupName::clusterKey"). The pointer is kept in root px.
 */
public final class DragStartLambda implements Invokable {
    public final Z2mDashApplication application;
    /** Group id -> CardState of its header's title row. */
    public final Map headerRows;
    /** "groupName::clusterKey" -> CardState of the cluster card. */
    public final Map clusterCards;
    /** Panel id -> CardState of its tile. */
    public final CoroutineScopeHolder tiles;
    public final MutableStateRef listSize;
    public final MutableStateRef draggedPanel;
    public final MutableStateRef sourceGroup;
    public final DragIndexHolder dropIndex;
    public final MutableStateRef crossGroup;
    public final MutableStateRef dropTarget;
    public final MutableStateRef pointer;
    public final LayoutSettings startTime;
    public final MutableStateRef draggedCluster;
    public final MutableStateRef draggedGroup;
    public final MutableStateRef previousGroup;
    public final MutableStateRef listOffset;

    public DragStartLambda(Z2mDashApplication application, Map headerRows, Map clusterCards, CoroutineScopeHolder tiles,
            MutableStateRef listSize, MutableStateRef draggedPanel, MutableStateRef sourceGroup, DragIndexHolder dropIndex,
            MutableStateRef crossGroup, MutableStateRef dropTarget, MutableStateRef pointer, LayoutSettings startTime,
            MutableStateRef draggedCluster, MutableStateRef draggedGroup, MutableStateRef previousGroup, MutableStateRef listOffset) {
        this.application = application;
        this.headerRows = headerRows;
        this.clusterCards = clusterCards;
        this.tiles = tiles;
        this.listSize = listSize;
        this.draggedPanel = draggedPanel;
        this.sourceGroup = sourceGroup;
        this.dropIndex = dropIndex;
        this.crossGroup = crossGroup;
        this.dropTarget = dropTarget;
        this.pointer = pointer;
        this.startTime = startTime;
        this.draggedCluster = draggedCluster;
        this.draggedGroup = draggedGroup;
        this.previousGroup = previousGroup;
        this.listOffset = listOffset;
    }

    @Override
    public Object invoke(Object position) {
        HomeDragHelpers.app = application;
        HomeDragHelpers.headerRows = headerRows;
        long origin = listOffset.getValue() instanceof Long ? (Long) listOffset.getValue() : 0L;
        long point = ScreenDensity.packFloats(ScreenDensity.high((Long) position) + ScreenDensity.high(origin),
                ScreenDensity.low((Long) position) + ScreenDensity.low(origin));
        pointer.setValue(point);
        dropTarget.setValue(null);
        crossGroup.setValue(false);
        dropIndex.h(-1);
        // A group's pinned header is drawn over the tiles that scroll under it, so headers come first.
        for (Object item : HomeDragHelpers.sections(application)) {
            DeviceSection section = (DeviceSection) item;
            Object row = headerRows.get(section.id);
            if (row instanceof CardState && SectionMapLambda.HeaderRow.shown(row) && HomeDragHelpers.contains((CardState) row, point)) {
                previousGroup.setValue(draggedGroup.getValue());
                draggedGroup.setValue(section.name);
                HomeDragHelpers.draggedGroupId = section.id;
                startTime.setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
            }
        }
        for (Object item : HomeDragHelpers.sections(application)) {
            DeviceSection section = (DeviceSection) item;
            for (Object entry : section.entries) {
                Object tile = tiles.get(((DeviceEntry) entry).getId());
                if (tile instanceof CardState && HomeDragHelpers.contains((CardState) tile, point)) {
                    draggedPanel.setValue(((DeviceEntry) entry).getId());
                    sourceGroup.setValue(section.id);
                    startTime.setLongValue(System.currentTimeMillis());
                    return Unit.INSTANCE;
                }
            }
        }
        String cluster = HomeDragHelpers.keyAt(clusterCards, point, null, false);
        if (cluster != null) {
            draggedCluster.setValue(cluster);
            startTime.setLongValue(System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }
}
