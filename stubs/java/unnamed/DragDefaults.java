// Stand-in for Compose foundation: the suspending drag execute that SuspendingContinuation is the frame of.
package unnamed;

public final class DragDefaults {
    private DragDefaults() {
    }

    public static Object execute(Object scope, long start, Object orientation, Continuation continuation) {
        throw new UnsupportedOperationException("foundation");
    }
}
