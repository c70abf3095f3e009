/*
 * Continuation that stores the resumed result and re-enters its owner's run with itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state as a flag, keeping the lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
