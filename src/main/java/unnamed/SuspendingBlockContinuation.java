/*
 * Continuation for outer.produce that keeps the suspended call's locals in fields. On resume it
 * records the result, sets the top bit of label, and calls produce again with itself.
 */
package unnamed;

public final class SuspendingBlockContinuation extends BaseContinuation {

    public final StateRefHolder outer;
    public Object result;
    public int label;
    public HelperState helper;
    public Job owner;
    public Object savedA;
    public Object savedB;
    public SuspendAction block;

    public SuspendingBlockContinuation(StateRefHolder state, Continuation completion) {
        super(completion);
        this.outer = state;
    }

    @Override
    public final Object invokeSuspend(Object dataBuffer) {
        // Store the resumed result and re-enter update with this continuation
        this.result = dataBuffer;
        // Setting bit 31 makes label negative. For example, label 1 becomes 0x80000001, while the
        // low bits keep the resume point.
        this.label |= 0x80000000;
        this.outer.produce(null, this);
        // The re-entry's return value is discarded, and COROUTINE_SUSPENDED is always returned.
        return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
    }
}
