// Stand-in for Compose foundation: drag(pointerId, onDrag)'s resume through its frame, SuspendingContinuation; nothing here starts a drag (only the frame calls it, and only this built frames).
package unnamed;

public final class DragDefaults {
    private DragDefaults() {
    }

    /** Resumed through its frame (label sign bit set): the frame's result, true when the pointer was lifted. */
    public static Object execute(Object scope, long pointerId, Object onDrag, Continuation continuation) {
        SuspendingContinuation frame = (SuspendingContinuation) continuation;
        frame.label -= Integer.MIN_VALUE;
        ResultUtil.throwOnFailure(frame.result);
        return frame.result;
    }
}
