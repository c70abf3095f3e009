package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;
import java.util.Map;

/**
 * The home list's drag gesture (its pointerInput block): a long press on a group's header card picks
 * the group up, dragging it over another group's header makes that header the drop target, and
 * releasing there moves the group to the target's place (AppController.enqueueIndexedUpdate), with an
 * undo snackbar. The headers' bounds come from groupBounds (header key "NAME::__header__" -> CardState
 * in the root, written by the header cards); the pointer's node position from listOffset.
 * The states it writes are those DashboardScreen reads: draggedHeader (its drag key, non-null while a
 * group is dragged), hoverHeader (its drop key) and draggedName (the dragged group's name, dimmed).
 */
public final class DragGestureHandler implements PointerInputEventHandler {
    private static final String HEADER = "::__header__";

    public final Z2mDashApplication application;
    public final Map cardInfo;
    public final Map rowInfo;
    public final CoroutineScopeHolder tileBounds;
    public final MutableStateRef listSize;
    public final MutableStateRef draggedKey;
    public final MutableStateRef dragStartOffset;
    public final DragIndexHolder draggedIndex;
    public final MutableStateRef dragOffset;
    public final MutableStateRef hoverHeader;
    public final MutableStateRef autoScrollSpeed;
    public final LayoutSettings dragStartTime;
    public final MutableStateRef draggedHeader;
    public final MutableStateRef draggedName;
    public final MutableStateRef previousName;
    public final UndoSnackbar snackbar;
    public final Item entry;
    public final CoroutineScopeHolder groupBounds;
    public final float edgeZone;
    public final MutableStateRef listOffset;
    public final MutableStateRef pendingMove;
    public final CoroutineScopeHolder groupPositions;
    /** The pointer in the root while a group is dragged (packed floats). */
    private long pointer;

    public DragGestureHandler(Z2mDashApplication application, Map cardInfo, Map rowInfo, CoroutineScopeHolder tileBounds,
            MutableStateRef listSize, MutableStateRef draggedKey, MutableStateRef dragStartOffset, DragIndexHolder draggedIndex,
            MutableStateRef dragOffset, MutableStateRef hoverHeader, MutableStateRef autoScrollSpeed, LayoutSettings dragStartTime,
            MutableStateRef draggedHeader, MutableStateRef draggedName, MutableStateRef previousName, UndoSnackbar snackbar,
            Item entry, CoroutineScopeHolder groupBounds, float edgeZone, MutableStateRef listOffset, MutableStateRef pendingMove,
            CoroutineScopeHolder groupPositions) {
        this.application = application;
        this.cardInfo = cardInfo;
        this.rowInfo = rowInfo;
        this.tileBounds = tileBounds;
        this.listSize = listSize;
        this.draggedKey = draggedKey;
        this.dragStartOffset = dragStartOffset;
        this.draggedIndex = draggedIndex;
        this.dragOffset = dragOffset;
        this.hoverHeader = hoverHeader;
        this.autoScrollSpeed = autoScrollSpeed;
        this.dragStartTime = dragStartTime;
        this.draggedHeader = draggedHeader;
        this.draggedName = draggedName;
        this.previousName = previousName;
        this.snackbar = snackbar;
        this.entry = entry;
        this.groupBounds = groupBounds;
        this.edgeZone = edgeZone;
        this.listOffset = listOffset;
        this.pendingMove = pendingMove;
        this.groupPositions = groupPositions;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        Invokable onDragStart = position -> {
            long origin = listOffset.getValue() instanceof Long ? (Long) listOffset.getValue() : 0L;
            pointer = ScreenDensity.packFloats(ScreenDensity.high((Long) position) + ScreenDensity.high(origin),
                    ScreenDensity.low((Long) position) + ScreenDensity.low(origin));
            String key = headerAt(pointer, null);
            if (key != null) {
                draggedHeader.setValue(key);
                draggedName.setValue(key.substring(0, key.length() - HEADER.length()));
                dragStartOffset.setValue(pointer);
                dragStartTime.setLongValue(System.currentTimeMillis());
            }
            return Unit.INSTANCE;
        };
        ComposeContent onDrag = (change, amount) -> {
            if (draggedHeader.getValue() != null) {
                pointer = ScreenDensity.packFloats(ScreenDensity.high(pointer) + ScreenDensity.high((Long) amount),
                        ScreenDensity.low(pointer) + ScreenDensity.low((Long) amount));
                hoverHeader.setValue(headerAt(pointer, (String) draggedHeader.getValue()));
            }
            return Unit.INSTANCE;
        };
        Labelled onDragEnd = () -> {
            String dragged = (String) draggedHeader.getValue();
            String target = (String) hoverHeader.getValue();
            clear();
            if (dragged != null && target != null) {
                drop(dragged.substring(0, dragged.length() - HEADER.length()), target.substring(0, target.length() - HEADER.length()));
            }
            return Unit.INSTANCE;
        };
        Labelled onDragCancel = () -> {
            clear();
            return Unit.INSTANCE;
        };
        return DragGestures.detectDragGesturesAfterLongPress(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
    }

    /** The header key whose bounds hold the point, other than skip; null when none. */
    private String headerAt(long point, String skip) {
        float x = ScreenDensity.high(point);
        float y = ScreenDensity.low(point);
        for (Object item : groupBounds.entrySet()) {
            Map.Entry e = (Map.Entry) item;
            if (!(e.getKey() instanceof String) || !((String) e.getKey()).endsWith(HEADER) || e.getKey().equals(skip)) {
                continue;
            }
            CardState b = (CardState) e.getValue();
            if (x >= b.left && x < b.right && y >= b.top && y < b.bottom) {
                return (String) e.getKey();
            }
        }
        return null;
    }

    private void clear() {
        draggedHeader.setValue(null);
        hoverHeader.setValue(null);
        draggedName.setValue(null);
    }

    /** Moves the group named draggedName to the place of the group named targetName, with undo. */
    private void drop(String draggedName, String targetName) {
        AppController repository = application.getConfigRepository();
        List before = ((GroupsState) ((StateRefHolder) repository.configState).getValue()).sections;
        DeviceSection dragged = null;
        int target = -1;
        for (int i = 0; i < before.size(); i++) {
            DeviceSection section = (DeviceSection) before.get(i);
            if (dragged == null && section.name.equals(draggedName)) {
                dragged = section;
            }
            if (target < 0 && section.name.equals(targetName)) {
                target = i;
            }
        }
        if (dragged == null || target < 0) {
            return;
        }
        repository.enqueueIndexedUpdate(target + 1, dragged.id);
        String label = StringExt.isBlank(dragged.name) ? application.getString(R.string.home_group_fallback) : dragged.name;
        snackbar.show(application.getString(R.string.home_moved, label), before, null);
    }
}
