/*
 * Continuation frame that stores the value it is resumed with, sets the top bit of label, and
 * re-enters RangeUtils.suspendCall with itself.
 */
package unnamed;

public final class CallContinuation extends BaseContinuation {
    public Object result;
    public int label;

    public CallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RangeUtils.suspendCall(this);
        return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
    }
}
