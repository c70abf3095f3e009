package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The undo of a home drag-and-drop move (the snackbar's Undo, run after UndoSnackbar has put the groups
 * back as they were): the devices of the moved panels republish their app-config as it was before.
 * Made with the clusters' order before a reorder in a group, the cluster a panel came from, or (kind 0) the groups / (kind 1) the cluster's panels before the move.
 */
public final class DragUndo implements Labelled {
    private static final int CLUSTERS = 0, PANEL = 2, GROUPS = 3, PANELS = 4;
    public final Z2mDashApplication application;
    private final int mode;
    private final Object first;
    private final Object second;
    private final Object third;

    /** A reorder of clusters in group: order is the clusters' keys before it. */
    public DragUndo(Z2mDashApplication application, List order, DashGroup group, byte kind) {
        this(application, CLUSTERS, order, group, null);
    }

    /** A panel taken out of (kind 1) or moved from (kind 0) the cluster named clusterName. */
    public DragUndo(Z2mDashApplication application, DashEntry panel, String clusterName, byte kind) {
        this(application, PANEL, panel, clusterName, null);
    }

    /** Kind 0: the groups before a group moved; kind 1: a cluster's panels, sorted, before a reorder. */
    public DragUndo(Z2mDashApplication application, List before, byte kind) {
        this(application, kind == 0 ? GROUPS : PANELS, before, null, null);
    }

    private DragUndo(Z2mDashApplication application, int mode, Object first, Object second, Object third) {
        this.application = application;
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case CLUSTERS:
                HomeDragHelpers.saveClusterOrder(application, (List) first, ((DashGroup) second).items);
                break;
            case PANEL: {
                DashEntry panel = (DashEntry) first;
                Objects2.publishPanelCluster(application, panel, (String) second, panel.key());
                // A move into another group took the panel's device there: it goes back to the panel's group.
                for (Object section : HomeDragHelpers.sections(application)) {
                    if (HomeDragHelpers.holdsAny(((DeviceSection) section).entries, java.util.Collections.singletonList(panel.id()))) {
                        Objects2.publishCluster(application, ((DeviceSection) section).id, panel.key());
                    }
                }
                break;
            }
            case GROUPS:
                HomeDragHelpers.saveGroupOrder(application, (List) first);
                break;
            default: {
                ArrayList ids = new ArrayList();
                for (Object panel : (List) first) {
                    ids.add(((DeviceEntry) panel).getId());
                }
                HomeDragHelpers.saveEntryOrder(application, ids, (List) first);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
