// Stand-in for Compose foundation: drag(pointerId, onDrag), following one pointer of a PointerInputScope until it is lifted; SuspendingContinuation is its frame.
package unnamed;

import java.util.List;

public final class DragDefaults {
    private DragDefaults() {
    }

    /**
     * Each move of pointer pointerId goes to onDrag (and is consumed); the result is true when the pointer is lifted, false
     * when the gesture is cancelled. Resumed through its frame (label sign bit set), it returns the frame's result.
     */
    public static Object execute(Object scope, long pointerId, Object onDrag, Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(continuation);
        }
        if (frame.label == 1) {
            ResultUtil.throwOnFailure(frame.result);
            return frame.result;
        }
        frame.callback = (DragOrientation) onDrag;
        frame.label = 1;
        ((PointerInputScope) scope).addDetector(new PointerInputScope.Detector() {
            private boolean done;

            @Override
            public void onPointerEvent(PointerInputScope s, List<PointerChange> changes, int pass) {
                if (done || pass != PointerInputNode.PASS_MAIN) {
                    return;
                }
                for (PointerChange c : changes) {
                    if (c.id != pointerId) {
                        continue;
                    }
                    if (!c.pressed) {
                        finish(Boolean.TRUE);
                    } else if (c.position != c.previousPosition) {
                        c.consume();
                        frame.callback.onDrag(c);
                    }
                }
            }

            @Override
            public void onCancel() {
                finish(Boolean.FALSE);
            }

            private void finish(Boolean lifted) {
                if (!done) {
                    done = true;
                    frame.completeWith(lifted);
                }
            }
        });
        return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
    }
}
