/*
 * Continuation tied to an owner: when resumed it stores the result, sets the sign bit of state and
 * calls the owner's run with 0L, null and itself.
 */
package unnamed;

public final class ScopedContinuation extends BaseContinuation {
    public final ContinuationOwner owner;
    public int state;
    public Object result;

    public ScopedContinuation(ContinuationOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(0L, null, this);
    }
}
