/*
 * Resumption frame for SuspendingCall.call: invokeSuspend stores the resumed value, sets the sign
 * bit of label, then re-enters call with this frame.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public Invokable block;
    public Object result;
    public int label;
    public final SuspendingCall this$0;

    public ContinuationState(SuspendingCall owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(null, this);
    }
}
