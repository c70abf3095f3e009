/*
 * Continuation that, when resumed, stores the result, sets the sign bit of state and re-enters
 * Producers.produce with two null arguments and itself.
 */
package unnamed;

public final class ProducerContinuation extends BaseContinuation {
    public ContinuationOwner owner;
    public CoroutineDispatcher dispatcher;
    public int state;
    public Object result;


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return Producers.produce(null, null, this);
    }

    public ProducerContinuation(Continuation completion) {
        super(completion);
    }
}
