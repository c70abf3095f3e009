/*
 * Resumable state for DragDefaults.execute. invokeSuspend saves the resume value in result, marks
 * label, and re-enters execute with this object as the continuation and null or zero for the other
 * arguments.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public ValueStream secondStateFlow;
    public TaskScope coroutineScope;
    public Invokable flowCollector;
    public DragOrientation callback;
    public ValueStream stateFlow;
    public int label;
    public Object result;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        result = state;
        // sets the sign bit of the label before re-entering the suspending call
        label |= Integer.MIN_VALUE;
        return DragDefaults.execute(null, 0L, null, this);
    }
}
