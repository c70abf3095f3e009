// Stand-in for Kotlin stdlib: kotlin.coroutines.jvm.internal.SuspendLambda, a suspend lambda that creates a fresh frame for each call.
package unnamed;

public abstract class SuspendLambda extends BaseContinuation implements Keyed {
    /** Number of parameters, the continuation included. */
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getTag() {
        return arity;
    }

    /** A new frame of this lambda for a call with a receiver that resumes completion. */
    public Continuation<Unit> create(Continuation<?> completion, Object receiver) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** A new frame of this lambda for a call without receiver that resumes completion. */
    public Continuation<Unit> create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
