// Stand-in for Compose foundation: detectDragGesturesAfterLongPress on a PointerInputScope.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;
import java.util.List;

public final class DragGestures {
    private DragGestures() {
    }

    /**
     * Drags that start after a long press: onDragStart(Offset of the press), then onDrag(change, dragAmount) for each move
     * (consumed), onDragEnd at release, onDragCancel when cancelled. Suspends for as long as the scope runs.
     */
    public static Object detectDragGesturesAfterLongPress(PointerInputScope scope, Invokable onDragStart, Labelled onDragEnd, Labelled onDragCancel,
                                                          ComposeContent onDrag, Continuation continuation) {
        scope.addDetector(new Detector(onDragStart, onDragEnd, onDragCancel, onDrag));
        return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
    }

    static final class Detector implements PointerInputScope.Detector {
        final Invokable onDragStart;
        final Labelled onDragEnd;
        final Labelled onDragCancel;
        final ComposeContent onDrag;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Runnable pendingLongPress;
        /** 0 idle, 1 pressed (waiting for the long press), 2 dragging. */
        private int phase;
        private long pointerId;
        private long lastPosition;

        Detector(Invokable onDragStart, Labelled onDragEnd, Labelled onDragCancel, ComposeContent onDrag) {
            this.onDragStart = onDragStart;
            this.onDragEnd = onDragEnd;
            this.onDragCancel = onDragCancel;
            this.onDrag = onDrag;
        }

        @Override
        public void onPointerEvent(PointerInputScope scope, List<PointerChange> changes, int pass) {
            if (pass != PointerInputNode.PASS_MAIN) {
                return;
            }
            PointerChange c = null;
            for (PointerChange change : changes) {
                if (phase == 0 || change.id == pointerId) {
                    c = change;
                    break;
                }
            }
            if (c == null) {
                return;
            }
            if (phase == 0) {
                // As Compose's awaitFirstDown(requireUnconsumed = false): a long-press drag also starts over a
                // clickable child that consumed the down.
                if (c.pressed && !c.previousPressed) {
                    phase = 1;
                    pointerId = c.id;
                    lastPosition = c.position;
                    pendingLongPress = () -> {
                        pendingLongPress = null;
                        if (phase == 1) {
                            phase = 2;
                            onDragStart.invoke(lastPosition);
                        }
                    };
                    handler.postDelayed(pendingLongPress, ViewConfiguration.getLongPressTimeout());
                }
                return;
            }
            if (!c.pressed) {
                int was = phase;
                reset();
                if (was == 2) {
                    c.consume();
                    onDragEnd.invoke();
                }
                return;
            }
            float dx = ScreenDensity.high(c.position) - ScreenDensity.high(lastPosition);
            float dy = ScreenDensity.low(c.position) - ScreenDensity.low(lastPosition);
            lastPosition = c.position;
            if (phase == 1) {
                // As awaitLongPressOrCancellation: a move that a scroll took, or one out of the node, ends the gesture (a scroll or a tap, not a drag).
                if (c.isConsumed || PointerChange.isOutOfBounds(c, scope.size)) {
                    reset();
                }
                return;
            }
            c.consume();
            onDrag.invoke(c, ScreenDensity.packFloats(dx, dy));
        }

        private void reset() {
            if (pendingLongPress != null) {
                handler.removeCallbacks(pendingLongPress);
                pendingLongPress = null;
            }
            phase = 0;
        }

        @Override
        public void onCancel() {
            int was = phase;
            reset();
            if (was == 2) {
                onDragCancel.invoke();
            }
        }
    }
}
