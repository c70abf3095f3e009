/*
 * Rearranges groups, clusters of entries and single entries by long-press drag and drop. invoke
 * builds four callbacks over one shared set of state refs and hands them to a long-press drag
 * detector, while handleDragDrop applies a finished drop. handleDragDrop picks one mode by which
 * drag ref is set, checking cluster, then group, then panel entry. It reads the current sections
 * from the config repository's state, writes the new order or membership through the repository,
 * calls the publish helpers and shows an undo snackbar holding the sections as they stood before.
 * Each mode clears its own drag refs on every exit path.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Holds references only and forwards them. Each call to invoke builds fresh callbacks over these
 * same refs, so a value one callback writes into a ref is the value the others read.
 */
public final class DragDropHandler implements PointerInputEventHandler {
    public final Z2mDashApplication application;
    /**
     * Reaches only the first callback built in invoke, together with cardsByKey.
     */
    public final Map groups;
    public final Map cardsByKey;
    public final CoroutineScopeHolder scope;
    public final MutableStateRef dragTarget;
    public final MutableStateRef dragOrigin;
    public final MutableStateRef dropTarget;
    /**
     * Index slot for the drop position. The panel mode of handleDragDrop treats -1 in a slot like
     * this as no index.
     */
    public final DragIndexHolder dragIndex;
    public final MutableStateRef hoverTarget;
    public final MutableStateRef dragOffset;
    public final MutableStateRef pressed;
    public final LayoutSettings layoutSettings;
    public final MutableStateRef isDragging;
    public final MutableStateRef dragPanelId;
    public final MutableStateRef dragItemId;
    public final UndoSnackbar dialogHost;
    public final Item savedState;
    public final CoroutineScopeHolder viewScope;
    /**
     * Passed to the end and move callbacks only; handleDragDrop receives the same kind of value as
     * its float parameter.
     */
    public final float dragThreshold;
    public final MutableStateRef autoScrollSpeed;
    public final MutableStateRef lastDropIndex;
    public final CoroutineScopeHolder uiScope;

    /**
     * Plain field assignment, so the refs stay shared with the caller that created them, and drag
     * state written through them is visible outside this handler as well.
     */
    public DragDropHandler(Z2mDashApplication application, Map groups, Map cardsByKey, CoroutineScopeHolder scope, MutableStateRef dragTarget, MutableStateRef dragOrigin, MutableStateRef dropTarget, DragIndexHolder dragIndex, MutableStateRef hoverTarget, MutableStateRef dragOffset, MutableStateRef pressed, LayoutSettings layoutSettings, MutableStateRef isDragging, MutableStateRef dragPanelId, MutableStateRef dragItemId, UndoSnackbar dialogHost, Item savedState, CoroutineScopeHolder viewScope, float dragThreshold, MutableStateRef autoScrollSpeed, MutableStateRef lastDropIndex, CoroutineScopeHolder uiScope) {
        this.application = application;
        this.groups = groups;
        this.cardsByKey = cardsByKey;
        this.scope = scope;
        this.dragTarget = dragTarget;
        this.dragOrigin = dragOrigin;
        this.dropTarget = dropTarget;
        this.dragIndex = dragIndex;
        this.hoverTarget = hoverTarget;
        this.dragOffset = dragOffset;
        this.pressed = pressed;
        this.layoutSettings = layoutSettings;
        this.isDragging = isDragging;
        this.dragPanelId = dragPanelId;
        this.dragItemId = dragItemId;
        this.dialogHost = dialogHost;
        this.savedState = savedState;
        this.viewScope = viewScope;
        this.dragThreshold = dragThreshold;
        this.autoScrollSpeed = autoScrollSpeed;
        this.lastDropIndex = lastDropIndex;
        this.uiScope = uiScope;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Gets the drag refs plus groups and cardsByKey, which no other callback receives.
        DragStartLambda dragStateSnapshot = new DragStartLambda(this.application, this.groups, this.cardsByKey, this.scope, this.dragTarget, this.dragOrigin, this.dropTarget, this.dragIndex, this.hoverTarget, this.dragOffset, this.pressed, this.layoutSettings, this.isDragging, this.dragPanelId, this.dragItemId, this.autoScrollSpeed);
        // Alone among the callbacks it also receives dialogHost, savedState and lastDropIndex.
        DragEndLambda dropCallbacks = new DragEndLambda(this.application, this.dialogHost, this.savedState, this.isDragging, this.pressed, this.viewScope, this.dragThreshold, this.autoScrollSpeed, this.lastDropIndex, this.dragOffset, this.dragPanelId, this.uiScope, this.dragItemId, this.dragOrigin, this.dropTarget, this.hoverTarget, this.scope, this.dragIndex);
        // Given only drag state refs, none of the application, scopes or settings that the other
        // callbacks get.
        StateSensorUpdater dragContext = new StateSensorUpdater(this.dragPanelId, this.dragItemId, this.isDragging, this.dragOffset, this.dragOrigin, this.dropTarget, this.dragIndex, this.hoverTarget);
        // Shares dragTarget and layoutSettings with the first callback, and the scopes, threshold
        // and scroll speed with the end callback.
        DragMoveLambda animatedLookup = new DragMoveLambda(this.dragTarget, this.isDragging, this.layoutSettings, this.pressed, this.viewScope, this.dragThreshold, this.autoScrollSpeed, this.dragOffset, this.dragPanelId, this.uiScope, this.dragItemId, this.dragOrigin, this.application, this.dropTarget, this.hoverTarget, this.scope, this.dragIndex);
        float defaultValue = HomeDragHelpers.DRAG_ELEVATION;
        // The callbacks are passed by position, so their order here decides which gesture event
        // each one serves.
        Object runBody = DragGestures.detectDragGesturesAfterLongPress(pointerInputScope, dragStateSnapshot, dropCallbacks, dragContext, animatedLookup, continuation);
        // A suspended result is returned as is, so the coroutine machinery can resume this call
        // later. Any finished result is replaced by Unit, as the interface returns no value of its
        // own.
        if (runBody != CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
            runBody = Unit.INSTANCE;
        }
        return runBody == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? runBody : Unit.INSTANCE;
    }

    /**
     * Only one mode runs per call. If dragPanelId holds a value, the group and panel refs are not
     * looked at, even when they are set too. f is handed to the nearest-target resolvers and to
     * updatePanelDrag.
     */
    public static final void handleDragDrop(Z2mDashApplication z2mDashApplication, UndoSnackbar undoSnackbar, Item savedStateHandleSaver, MutableStateRef dragPanelId, MutableStateRef dragItemId,
                                            CoroutineScopeHolder scope, float f, MutableStateRef isDragging,
                                            MutableStateRef dragPanelIdHolder, MutableStateRef dropTarget,
                                            MutableStateRef dragGroupId, CoroutineScopeHolder viewScope,
                                            MutableStateRef dragGroupIdHolder, MutableStateRef dragItemId2,
                                            MutableStateRef dragPanelIdHolder2, MutableStateRef isDragging2,
                                            CoroutineScopeHolder scope2, DragIndexHolder mutableIntState) {
        // Cluster mode: the ref holds a composite "groupId::clusterKey" string, which is split on
        // "::" below.
        String draggedCluster = (String) dragPanelId.getValue();
        if (draggedCluster != null) {
            try {
                final String panelId = (String) dragPanelId.getValue();
                // Resolves the nearest card key from the dragged item's current center. A null
                // result, or a key equal to panelId (dropped where it started), skips the move but
                // still reaches the reset after the try.
                final String targetKey = panelId != null ? HomeDragHelpers.resolveNearestCardKey(scope, f, isDragging, panelId, HomeDragHelpers.getCurrentDragAbsoluteCenter(dragItemId)) : null;
                if (panelId != null && targetKey != null && !Objects2.areEqual(panelId, targetKey)) {
                    // For example, "g1::lamps" splits into group id g1 and cluster key lamps.
                    final String srcGroupId = StringExt.substringBefore(panelId, "::");
                    final String srcKey = StringExt.substringAfter(panelId, "::");

                    DashGroup srcGrp = null;
                    // Each lookup in this method reads configState afresh and takes the first
                    // section whose id matches, or null if none does.
                    for (final Object grp : ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections) {
                        if (Objects2.areEqual(((DashGroup) grp).id, srcGroupId)) {
                            srcGrp = (DashGroup) grp;
                            break;
                        }
                    }
                    final DashGroup g = srcGrp;
                    // The label falls back to "" so the snackbar text below never formats a null.
                    String dragEntryName = g != null ? ErrorFactory.labelFor(g, srcKey) : null;
                    if (dragEntryName == null) {
                        dragEntryName = "";
                    }

                    final String dstGroupId = StringExt.substringBefore(targetKey, "::");
                    final String dstKey = StringExt.substringAfter(targetKey, "::");

                    // A target in the same group reorders clusters inside that group; a target in
                    // another group moves the whole cluster there.
                    if (Objects2.areEqual(dstGroupId, srcGroupId)) {
                        DashGroup g2 = null;
                        for (final Object grp : ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections) {
                            if (Objects2.areEqual(((DashGroup) grp).id, srcGroupId)) {
                                g2 = (DashGroup) grp;
                                break;
                            }
                        }
                        final DashGroup g3 = g2;
                        if (g3 != null) {
                            final List srcItems = g3.items;
                            // LinkedHashMap keeps first-seen order while entries are bucketed by
                            // group key, so every key appears once in oldKeys however many entries
                            // share it.
                            final Map entryGroups = new LinkedHashMap();
                            for (final Object element : srcItems) {
                                final String key = ErrorFactory.groupKey((DashEntry) element);
                                Object value = entryGroups.get(key);
                                if (value == null) {
                                    value = new ArrayList();
                                    entryGroups.put(key, value);
                                }
                                ((List) value).add(element);
                            }
                            // Sorting the buckets gives the cluster order the indices below refer
                            // to; only the keys are kept.
                            final Iterable sortedClusters = CollectionUtils.sortedWith((Iterable) entryGroups.entrySet(), new EntryComparator((byte) 20));
                            final ArrayList oldKeys = new ArrayList(Iterables.sizeOrDefault(sortedClusters, 10));
                            for (final Object cluster : sortedClusters) {
                                final String key = (String) ((Map.Entry) cluster).getKey();
                                oldKeys.add(key);
                            }
                            final int fromGroupIndex = oldKeys.indexOf(srcKey);
                            // The "__header__" key stands for the top of the group, so dropping
                            // there moves the cluster to index 0.
                            final int toGroupIndex = Objects2.areEqual(dstKey, "__header__") ? 0 : oldKeys.indexOf(dstKey);
                            // A key missing from the list (-1) skips the move entirely.
                            if (fromGroupIndex >= 0 && toGroupIndex >= 0) {
                                // Read before updateConfig, so the snackbar receives the sections
                                // as they were before the move.
                                final List groupsSnapshot = ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections;
                                final ArrayList activeOrder = CollectionUtils.toMutableList(oldKeys);
                                // Remove, then insert at the target's old index. With [a,b,c,d],
                                // moving c onto a gives [c,a,b,d]; moving a onto c gives [b,c,d]
                                // then [b,c,a,d], so a lands just after c.
                                activeOrder.remove(fromGroupIndex);
                                activeOrder.add(toGroupIndex, srcKey);
                                // The new order is written to config, saved through
                                // saveClusterOrder with the group's items, then published for the
                                // moved cluster.
                                z2mDashApplication.getConfigRepository().updateConfig(new GroupOrderUpdate(srcGroupId, activeOrder, (byte) 0));
                                HomeDragHelpers.saveClusterOrder(z2mDashApplication, activeOrder, srcItems);
                                Objects2.publishCluster(z2mDashApplication, srcGroupId, srcKey);
                                String movedWithinMessage = z2mDashApplication.getString(R.string.home_moved_within, dragEntryName, g3.label);
                                // getClass() only dereferences the string, so a null message fails
                                // here with NullPointerException, which the Exception handler
                                // below logs.
                                movedWithinMessage.getClass();
                                // The undo action gets oldKeys, the order before the move,
                                // together with the group.
                                undoSnackbar.show(movedWithinMessage, groupsSnapshot, new DragUndo(z2mDashApplication, oldKeys, g3, (byte) 15));
                                // Stores the group id under "scrollToGroupId" through
                                // savedStateHandleSaver.
                                savedStateHandleSaver.f().c("scrollToGroupId", srcGroupId);
                                // The cluster keeps its group and key, so the same composite id is
                                // written back into dragPanelIdHolder.
                                dragPanelIdHolder.setValue(panelId);
                            }
                        }
                    } else {
                        // Read before enqueueAttributeUpdate; the same list serves every lookup
                        // below and is the undo snapshot.
                        final List dstGroups = ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections;
                        DashGroup srcGroup = null;
                        for (final Object grp : dstGroups) {
                            if (Objects2.areEqual(((DashGroup) grp).id, srcGroupId)) {
                                srcGroup = (DashGroup) grp;
                                break;
                            }
                        }
                        List affectedIds;
                        // Collects the ids of every entry in the source group whose key equals
                        // srcKey. For example, three entries keyed lamps yield three ids. A
                        // missing group or null items yields an empty list.
                        if (srcGroup != null && srcGroup.items != null) {
                            final ArrayList movedEntries = new ArrayList();
                            for (final Object element : srcGroup.items) {
                                if (Objects2.areEqual(((DashEntry) element).key(), srcKey)) {
                                    movedEntries.add(element);
                                }
                            }
                            final ArrayList movedIds = new ArrayList(Iterables.sizeOrDefault(movedEntries, 10));
                            for (final Object entry : movedEntries) {
                                movedIds.add(((DashEntry) entry).id());
                            }
                            affectedIds = movedIds;
                        } else {
                            affectedIds = EmptyList.INSTANCE;
                        }
                        DashGroup g4 = null;
                        for (final Object grp : dstGroups) {
                            if (Objects2.areEqual(((DashGroup) grp).id, srcGroupId)) {
                                g4 = (DashGroup) grp;
                                break;
                            }
                        }
                        // A source group that cannot be found gives a null name, which is passed
                        // to the undo action as is.
                        final String srcGroupName = (g4 != null) ? g4.label : null;
                        DashGroup DragUndo = null;
                        for (final Object grp : dstGroups) {
                            if (Objects2.areEqual(((DashGroup) grp).id, dstGroupId)) {
                                DragUndo = (DashGroup) grp;
                                break;
                            }
                        }
                        final String dstGroupName = (DragUndo != null) ? DragUndo.label : null;
                        // The move is queued through the repository; the publish calls follow it.
                        z2mDashApplication.getConfigRepository().enqueueAttributeUpdate(srcGroupId, dstGroupId, srcKey, dstKey);
                        // Without a destination label the group publish is skipped, but the
                        // cluster itself is still published under the destination group.
                        if (dstGroupName != null) {
                            Objects2.publishClusterGroup(z2mDashApplication, dstGroupId, dstGroupName, affectedIds);
                        }
                        Objects2.publishCluster(z2mDashApplication, dstGroupId, srcKey);
                        // A missing destination label is replaced by a generic resource string in
                        // the message.
                        String dstGroupLabel = (dstGroupName == null) ? z2mDashApplication.getString(R.string.home_another_group) : dstGroupName;
                        dstGroupLabel.getClass();
                        String movedMessage = z2mDashApplication.getString(R.string.home_moved_to, dragEntryName, dstGroupLabel);
                        movedMessage.getClass();
                        // The undo action gets the source group's name and id and the affected
                        // entry ids, which is what it needs to put the entries back.
                        undoSnackbar.show(movedMessage, dstGroups, new AppActionTask(z2mDashApplication, srcGroupName, srcGroupId, affectedIds));
                        // Config and saved state both point the scroll at the destination group.
                        z2mDashApplication.getConfigRepository().updateConfig(new ScrollTarget(dstGroupId, false, (byte) 1));
                        savedStateHandleSaver.f().c("scrollToGroupId", dstGroupId);
                        // The cluster now lives in the destination group, so its new composite id
                        // is dstGroupId plus "::" plus the unchanged key.
                        dragPanelIdHolder.setValue(dstGroupId + "::" + srcKey);
                    }
                }
            }
            catch (final CancellationException cancellationException) {
                // CancellationException is a subclass of Exception, so it must be caught before
                // the Exception handler. Here the state is reset and the exception rethrown,
                // instead of being logged and swallowed.
                dragPanelId.setValue(null);
                HomeDragHelpers.clearDropTarget(dropTarget);
                throw cancellationException;
            }
            catch (final Exception exception) {
                // Ordinary failures are only logged. Control then falls through to the reset after
                // the try, so the drag state is cleared on every path.
                Log.e("Z2mDash", "Cluster drag drop failed", exception);
            }
            catch (final Throwable th) {
                // Any other throwable also resets the state before it propagates.
                dragPanelId.setValue(null);
                HomeDragHelpers.clearDropTarget(dropTarget);
                throw th;
            }
            // Normal and logged-failure paths both end here: clearing the drag ref and drop target
            // ends cluster mode.
            dragPanelId.setValue(null);
            HomeDragHelpers.clearDropTarget(dropTarget);
        }
        else {
            // Group mode, reached only when no cluster is being dragged: the ref holds a plain
            // group id.
            String draggedGroup = (String) dragGroupId.getValue();
            if (draggedGroup != null) {
                try {
                    final String shadowGroupId = (String) dragGroupId.getValue();
                    // Resolves the nearest group id from the dragged item's current center. Null,
                    // or the dragged group itself, means nothing moves.
                    final String targetGroupId = shadowGroupId != null ? HomeDragHelpers.resolveNearestGroupId(viewScope, f, isDragging, shadowGroupId, HomeDragHelpers.getCurrentDragAbsoluteCenter(dragItemId)) : null;
                    if (shadowGroupId != null && targetGroupId != null && !Objects2.areEqual(shadowGroupId, targetGroupId)) {
                        final List groups2 = ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections;
                        final Iterator groupIterator = groups2.iterator();
                        // Linear search for the target's position in the current sections, ending
                        // at -1 when it is absent, so a target that vanished during the drag
                        // leaves the order alone.
                        int targetIndex = 0;
                        while (true) {
                            if (groupIterator.hasNext()) {
                                final DashGroup grp2 = (DashGroup) groupIterator.next();
                                if (Objects2.areEqual(grp2.id, targetGroupId)) {
                                    break;
                                }
                                ++targetIndex;
                            }
                            else {
                                targetIndex = -1;
                                break;
                            }
                        }
                        if (targetIndex >= 0) {
                            DashGroup g6 = null;
                            for (final Object grp3 : groups2) {
                                if (Objects2.areEqual(((DashGroup) grp3).id, shadowGroupId)) {
                                    g6 = (DashGroup) grp3;
                                    break;
                                }
                            }
                            final DashGroup g7 = g6;
                            // The fallback string is used when the source group is missing or has
                            // no label.
                            final String sourceGroupLabel = (g7 == null || g7.label == null) ? z2mDashApplication.getString(R.string.home_group_fallback) : g7.label;
                            final AppController appController3 = z2mDashApplication.getConfigRepository();
                            // The value passed is one past the target's position in groups2. For
                            // example, a target at index 2 gives 3.
                            appController3.enqueueIndexedUpdate(targetIndex + 1, shadowGroupId);
                            // Reads the sections again instead of using groups2, so it saves the
                            // state's list as it stands after the enqueue call returns.
                            HomeDragHelpers.saveGroupOrder(z2mDashApplication, ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections);
                            String movedGroupMessage = z2mDashApplication.getString(R.string.home_moved, sourceGroupLabel);
                            movedGroupMessage.getClass();
                            // groups2, taken before the enqueue, is the snapshot for undo.
                            undoSnackbar.show(movedGroupMessage, groups2, new DragUndo(z2mDashApplication, groups2, (byte) 0));
                        }
                    }
                }
                catch (final CancellationException cancellationException2) {
                    // Both group drag refs are cleared before cancellation propagates, matching
                    // the reset at the end of this mode.
                    dragGroupId.setValue(null);
                    dragGroupIdHolder.setValue(null);
                    throw cancellationException2;
                }
                catch (final Exception exception2) {
                    // Logged only; control continues to the reset after the try.
                    Log.e("Z2mDash", "Group drag drop failed", exception2);
                }
                catch (final Throwable th2) {
                    dragGroupId.setValue(null);
                    dragGroupIdHolder.setValue(null);
                    throw th2;
                }
                // Normal and logged-failure paths end here, clearing both group drag refs.
                dragGroupId.setValue(null);
                dragGroupIdHolder.setValue(null);
            }
            else {
                // Panel mode, reached only when neither a cluster nor a group is being dragged:
                // the ref holds the dragged entry's id.
                final String draggedPanel = (String) dragItemId2.getValue();
                if (draggedPanel != null) {
                    try {
                        // Runs before the reads below, so the source group, drop target, drop
                        // index and cross-group flag all reflect whatever it writes.
                        HomeDragHelpers.updatePanelDrag(z2mDashApplication, scope, dragItemId2, dragPanelIdHolder2, dragItemId, dropTarget, isDragging2, scope2, mutableIntState, f, isDragging);
                        final String panelId2 = (String) dragItemId2.getValue();
                        final String srcGroupId2 = HomeDragHelpers.getDragSourceGroupId(dragPanelIdHolder2);
                        // A composite "groupId::clusterKey" drop target, or null when the entry
                        // was not dropped onto a cluster card.
                        final String targetPanelId = HomeDragHelpers.getDropTargetKey(dropTarget);
                        // An index within the entry's own cluster; -1, the value the reset writes,
                        // means no index.
                        final int flatIndex = HomeDragHelpers.getDropIndex(mutableIntState);
                        final boolean crossGroup = (Boolean) isDragging2.getValue();
                        final long currentDragAbsoluteCenter2 = HomeDragHelpers.getCurrentDragAbsoluteCenter(dragItemId);
                        DashEntry srcEntry = null;
                        // The entry is looked up by id in its source group. If either id is null,
                        // or the entry is gone, srcEntry stays null and the drop does nothing but
                        // reset.
                        if (panelId2 != null && srcGroupId2 != null) {
                            DashGroup entryGroup = null;
                            for (final Object grp : ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections) {
                                if (Objects2.areEqual(((DashGroup) grp).id, srcGroupId2)) {
                                    entryGroup = (DashGroup) grp;
                                    break;
                                }
                            }
                            if (entryGroup != null && entryGroup.items != null) {
                                for (final Object ent : entryGroup.items) {
                                    if (Objects2.areEqual(((DashEntry) ent).id(), panelId2)) {
                                        srcEntry = (DashEntry) ent;
                                        break;
                                    }
                                }
                            }
                        }
                        if (srcEntry != null && srcGroupId2 != null) {
                            // Three cases, tried in order: a drop target, then a cross-group drag
                            // with no target, then a reorder by drop index.
                            if (targetPanelId != null) {
                                final String hmGroupId = StringExt.substringBefore(targetPanelId, "::");
                                final String dstKey2 = StringExt.substringAfter(targetPanelId, "::");
                                // Dropping the entry onto its own cluster in its own group changes
                                // nothing, so only a different group or key proceeds.
                                if (!Objects2.areEqual(hmGroupId, srcGroupId2) || !Objects2.areEqual(dstKey2, srcEntry.key())) {
                                    final List groups3 = ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections;
                                    DashGroup dstGroup = null;
                                    for (final Object grp4 : groups3) {
                                        if (Objects2.areEqual(((DashGroup) grp4).id, hmGroupId)) {
                                            dstGroup = (DashGroup) grp4;
                                            break;
                                        }
                                    }
                                    final DashGroup g8 = dstGroup;
                                    // Despite its name this holds the target cluster's label, not
                                    // the group's; it falls back to "".
                                    String dstGroupName2 = g8 != null ? ErrorFactory.labelFor(g8, dstKey2) : null;
                                    if (dstGroupName2 == null) {
                                        dstGroupName2 = "";
                                    }

                                    DashGroup srcGroup2 = null;
                                    for (final Object grp5 : groups3) {
                                        if (Objects2.areEqual(((DashGroup) grp5).id, srcGroupId2)) {
                                            srcGroup2 = (DashGroup) grp5;
                                            break;
                                        }
                                    }
                                    final DashGroup g9 = srcGroup2;
                                    // The source cluster's label, kept for the undo action and
                                    // falling back to "".
                                    final String srcClusterName = g9 != null ? ErrorFactory.labelFor(g9, srcEntry.key()) : null;
                                    final String srcGroupName2 = srcClusterName == null ? "" : srcClusterName;

                                    final AppController appController4 = z2mDashApplication.getConfigRepository();
                                    // The move of this one entry into the target group and cluster
                                    // is queued first; the panel publish and cluster publish then
                                    // use the target's label and key.
                                    appController4.enqueueRename(srcGroupId2, srcEntry.id(), hmGroupId, dstKey2);
                                    Objects2.publishPanelCluster(z2mDashApplication, srcEntry, dstGroupName2, dstKey2);
                                    Objects2.publishCluster(z2mDashApplication, hmGroupId, dstKey2);
                                    String hmValue = z2mDashApplication.getString(R.string.home_moved_into, srcEntry.name(), dstGroupName2);
                                    hmValue.getClass();
                                    // The undo action gets the entry and the label of the cluster
                                    // it came from.
                                    undoSnackbar.show(hmValue, groups3, new DragUndo(z2mDashApplication, srcEntry, srcGroupName2, (byte) 0));
                                    z2mDashApplication.getConfigRepository().updateConfig(new ScrollTarget(hmGroupId, false, (byte) 1));
                                    // Scroll goes to the target group in config and in saved
                                    // state.
                                    savedStateHandleSaver.f().c("scrollToGroupId", hmGroupId);
                                    // Records the target cluster's composite id, in the same
                                    // "group::key" form the drop target used.
                                    dragPanelIdHolder.setValue(hmGroupId + "::" + dstKey2);
                                }
                            }
                            else if (crossGroup && !StringExt.isBlank(srcEntry.key()) && !StringExt.isBlank(srcEntry.name())) {
                                // Reached only without a drop target, when the drag is flagged
                                // cross-group and the entry's key and name are both non-blank.
                                DashGroup sourceGroup2 = null;
                                for (final Object grp6 : ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections) {
                                    if (Objects2.areEqual(((DashGroup) grp6).id, srcGroupId2)) {
                                        sourceGroup2 = (DashGroup) grp6;
                                        break;
                                    }
                                }
                                int sameKeyCount = 0;
                                if (sourceGroup2 != null && sourceGroup2.items != null) {
                                    for (final Object ent : sourceGroup2.items) {
                                        // The count is only ever incremented, so it can go
                                        // negative only by overflowing int; that case throws.
                                        if (Objects2.areEqual(((DashEntry) ent).key(), srcEntry.key()) && ++sameKeyCount < 0) {
                                            CollectionsUtil.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // The entry only gets a cluster of its own when it shares one with other entries
                                if (sameKeyCount > 1) {
                                    // Read before findOrAddEntityId, so this list is the undo
                                    // snapshot from before the split.
                                    final List allGroups2 = ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections;
                                    DashGroup g10 = null;
                                    for (final Object grp7 : allGroups2) {
                                        if (Objects2.areEqual(((DashGroup) grp7).id, srcGroupId2)) {
                                            g10 = (DashGroup) grp7;
                                            break;
                                        }
                                    }
                                    String cgSourceDisplayName = g10 != null ? ErrorFactory.labelFor(g10, srcEntry.key()) : null;
                                    if (cgSourceDisplayName == null) {
                                        cgSourceDisplayName = "";
                                    }
                                    // Gets or creates a key for this entry within its group; null
                                    // leaves the order untouched and skips the publish calls.
                                    final String newKey = z2mDashApplication.getConfigRepository().findOrAddEntityId(srcGroupId2, srcEntry.id(), srcEntry.name());
                                    DashGroup g13 = null;
                                    // The group is read again after findOrAddEntityId, so its
                                    // items reflect whatever that call changed.
                                    for (final Object grp8 : ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections) {
                                        if (Objects2.areEqual(((DashGroup) grp8).id, srcGroupId2)) {
                                            g13 = (DashGroup) grp8;
                                            break;
                                        }
                                    }
                                    final DashGroup g14 = g13;
                                    if (g14 != null && newKey != null) {
                                        final Map rcgGroups = new LinkedHashMap();
                                        for (final Object rcgOuterElem : g14.items) {
                                            final String rcgKey1 = ErrorFactory.groupKey((DashEntry) rcgOuterElem);
                                            Object rcgOuterValue = rcgGroups.get(rcgKey1);
                                            if (rcgOuterValue == null) {
                                                rcgOuterValue = new ArrayList();
                                                rcgGroups.put(rcgKey1, rcgOuterValue);
                                            }
                                            ((List) rcgOuterValue).add(rcgOuterElem);
                                        }
                                        // Buckets by group key and sorts the keys, so indices
                                        // below refer to this order and the new key has exactly
                                        // one position.
                                        final Iterable rcgSortedClusters = CollectionUtils.sortedWith((Iterable) rcgGroups.entrySet(), new EntryComparator((byte) 21));
                                        final ArrayList rcgAllVisibleTabs = new ArrayList(Iterables.sizeOrDefault(rcgSortedClusters, 10));
                                        for (final Object rcgSecondElem : rcgSortedClusters) {
                                            final String rcgName = (String) ((Map.Entry) rcgSecondElem).getKey();
                                            rcgAllVisibleTabs.add(rcgName);
                                        }
                                        // A new key absent from the sorted keys means no
                                        // reordering.
                                        final int rcgFirstGroupIdx = rcgAllVisibleTabs.indexOf(newKey);
                                        if (rcgFirstGroupIdx >= 0) {
                                            // Yields index and key pairs over the sorted keys, so
                                            // each key's position is known while scanning.
                                            final IndexingIterable rcgIndexedKeys = new IndexingIterable(new DispatchTask2(rcgAllVisibleTabs, (byte) 9), (byte) 0);
                                            // New position: after the last other cluster before the drag center
                                            int rcgCount;
                                            // An empty collection leaves the position at 0 without
                                            // scanning.
                                            if (!((Object) rcgIndexedKeys instanceof Collection) || !((Collection) (Object) rcgIndexedKeys).isEmpty()) {
                                                final Iterator rcgCountIterator = rcgIndexedKeys.iterator();
                                                rcgCount = 0;
                                                while (true) {
                                                    final WrappingIterator rcgSkip = (WrappingIterator) rcgCountIterator;
                                                    if (!rcgSkip.hasNext()) {
                                                        break;
                                                    }
                                                    final IndexedValue rcgGroupBlock = (IndexedValue) rcgSkip.next();
                                                    final int rcgGroupIdx = rcgGroupBlock.index;
                                                    final String rcgGroupIdentifier = (String) rcgGroupBlock.value;
                                                    // The entry's own new cluster is skipped; only other
                                                    // clusters can serve as the spot to insert after.
                                                    if (rcgGroupIdx != rcgFirstGroupIdx) {
                                                        // The card is looked up under the group's label plus
                                                        // "::" plus the key. A cluster with no card in scope
                                                        // is ignored.
                                                        final CardState rcgGroupBlockEnt = (CardState) scope.get(g14.label + "::" + rcgGroupIdentifier);
                                                        // The loop never breaks, so the last matching key
                                                        // yielded wins. With keys [a,b,new,c,d] and cards a,
                                                        // b and c before the center, a gives 1, b gives 2
                                                        // and c at 3 gives 3. Keys after new shift left once
                                                        // new is removed, hence no +1 for them.
                                                        if (rcgGroupBlockEnt != null && HomeDragHelpers.isBeforePoint(rcgGroupBlockEnt, currentDragAbsoluteCenter2)) {
                                                            // after that card in the whole list: clusters the filter hides, or scrolled away wholly or in part, count too
                                                            rcgCount = rcgGroupIdx < rcgFirstGroupIdx ? rcgGroupIdx + 1 : rcgGroupIdx;
                                                        }
                                                    }
                                                }
                                            } else {
                                                rcgCount = 0;
                                            }

                                            // Continuing the example: removing new from index 2
                                            // gives [a,b,c,d], and inserting at 3 gives
                                            // [a,b,c,new,d]. When the position is unchanged,
                                            // config is not written.
                                            if (rcgCount != rcgFirstGroupIdx) {
                                                final ArrayList reorderedVisible = CollectionUtils.toMutableList(rcgAllVisibleTabs);
                                                reorderedVisible.remove(rcgFirstGroupIdx);
                                                reorderedVisible.add(rcgCount, newKey);
                                                z2mDashApplication.getConfigRepository().updateConfig(new GroupOrderUpdate(srcGroupId2, reorderedVisible, (byte) 0));
                                            }
                                        }
                                    }
                                    if (newKey != null) {
                                        // The panel publish uses the entry's name as the cluster
                                        // label, paired with the new key.
                                        Objects2.publishPanelCluster(z2mDashApplication, srcEntry, srcEntry.name(), newKey);
                                        Objects2.publishCluster(z2mDashApplication, srcGroupId2, newKey);
                                    }
                                    String movedOutMessage = z2mDashApplication.getString(R.string.home_moved, srcEntry.name());
                                    movedOutMessage.getClass();
                                    // The undo action gets the entry and its old cluster's label,
                                    // with the snapshot from before the split.
                                    undoSnackbar.show(movedOutMessage, allGroups2, new DragUndo(z2mDashApplication, srcEntry, cgSourceDisplayName, (byte) 1));
                                }
                            }
                            else if (flatIndex >= 0 && !StringExt.isBlank(srcEntry.key())) {
                                // Third case: no drop target, the cross-group condition failed,
                                // and a drop index is set. The entry is reordered within its own
                                // cluster.
                                DashGroup srcGroup3 = null;
                                for (final Object grp9 : ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections) {
                                    if (Objects2.areEqual(((DashGroup) grp9).id, srcGroupId2)) {
                                        srcGroup3 = (DashGroup) grp9;
                                        break;
                                    }
                                }
                                final DashGroup g15 = srcGroup3;
                                List srcItems2 = null;
                                if (g15 != null && g15.items != null) {
                                    final ArrayList srcGroupItems = new ArrayList();
                                    for (final Object ent : g15.items) {
                                        if (Objects2.areEqual(((DashEntry) ent).key(), srcEntry.key())) srcGroupItems.add(ent);
                                    }
                                    // The entries sharing the dragged entry's key, sorted;
                                    // flatIndex indexes into this order.
                                    srcItems2 = CollectionUtils.sortedWith(srcGroupItems, new EntryComparator((byte) 22));
                                }
                                // An index past the end, or a missing group, skips the reorder.
                                if (srcItems2 != null && flatIndex < srcItems2.size()) {
                                    // The entry currently at the drop index gives the id of the
                                    // spot to move to.
                                    final String targetPanelId2 = ((DashEntry) srcItems2.get(flatIndex)).id();
                                    int fromIdx = -1;
                                    final Iterator fromIterator = srcItems2.iterator();
                                    int position = 0;
                                    while (fromIterator.hasNext()) {
                                        // The first entry whose id matches gives the source
                                        // position, -1 if none does.
                                        if (Objects2.areEqual(((DashEntry) fromIterator.next()).id(), srcEntry.id())) {
                                            fromIdx = position;
                                            break;
                                        }
                                        position++;
                                    }
                                    int toIdx = -1;
                                    final Iterator toIterator = srcItems2.iterator();
                                    int j = 0;
                                    while (toIterator.hasNext()) {
                                        // Position of the entry at the drop index, found by id and
                                        // normally equal to flatIndex.
                                        if (Objects2.areEqual(((DashEntry) toIterator.next()).id(), targetPanelId2)) {
                                            toIdx = j;
                                            break;
                                        }
                                        j++;
                                    }
                                    // Dropping an entry onto its own position changes nothing.
                                    if (fromIdx >= 0 && toIdx >= 0 && fromIdx != toIdx) {
                                        // Read before the list update, as the undo snapshot.
                                        final List groups5 = ((GroupsState) ((StateRefHolder) z2mDashApplication.getConfigRepository().configState).getValue()).sections;

                                        final ArrayList reorderedList = CollectionUtils.toMutableList(srcItems2);
                                        // Remove, then insert at the target's old position. With
                                        // [p,q,r,s], moving p to index 2 gives [q,r,s] then
                                        // [q,r,p,s].
                                        reorderedList.add(toIdx, (DashEntry) reorderedList.remove(fromIdx));
                                        final ArrayList newOrderIds = new ArrayList(Iterables.sizeOrDefault(reorderedList, 10));
                                        for (final Object reorderedEntry : reorderedList) {
                                            newOrderIds.add(((DashEntry) reorderedEntry).id());
                                        }

                                        // The new id order is queued for the group, saved through
                                        // saveEntryOrder, then published for the cluster.
                                        z2mDashApplication.getConfigRepository().enqueueListUpdate(srcGroupId2, newOrderIds);
                                        HomeDragHelpers.saveEntryOrder(z2mDashApplication, newOrderIds, reorderedList);
                                        Objects2.publishCluster(z2mDashApplication, srcGroupId2, srcEntry.key());
                                        String silentReorderMoved = z2mDashApplication.getString(R.string.home_moved, srcEntry.name());
                                        silentReorderMoved.getClass();
                                        // The undo action gets srcItems2, the sorted cluster as it
                                        // stood before the reorder.
                                        undoSnackbar.show(silentReorderMoved, groups5, new DragUndo(z2mDashApplication, srcItems2, (byte) 1));
                                    }
                                }
                            }
                        }
                    }
                    catch (final CancellationException cancellationException4) {
                        // Clears every panel drag ref before cancellation propagates: entry,
                        // source, index, cross-group flag and drop target.
                        dragItemId2.setValue(null);
                        dragPanelIdHolder2.setValue(null);
                        // -1 restores the no-index state that the flatIndex >= 0 check relies on.
                        mutableIntState.h(-1);
                        HomeDragHelpers.setCrossGroup(isDragging2, false);
                        HomeDragHelpers.clearDropTarget(dropTarget);
                        throw cancellationException4;
                    }
                    catch (final Exception exception4) {
                        // Logged only; control continues to the reset after the try.
                        Log.e("Z2mDash", "Panel drag drop failed", exception4);
                    }
                    catch (final Throwable th4) {
                        dragItemId2.setValue(null);
                        dragPanelIdHolder2.setValue(null);
                        mutableIntState.h(-1);
                        HomeDragHelpers.setCrossGroup(isDragging2, false);
                        HomeDragHelpers.clearDropTarget(dropTarget);
                        throw th4;
                    }
                    // Normal and logged-failure paths end here with the same full reset as the
                    // catch handlers, so the next drag starts with no entry, no index and no drop
                    // target.
                    dragItemId2.setValue(null);
                    dragPanelIdHolder2.setValue(null);
                    mutableIntState.h(-1);
                    HomeDragHelpers.setCrossGroup(isDragging2, false);
                    HomeDragHelpers.clearDropTarget(dropTarget);
                }
            }
        }
    }
}
