/*
 * A suspend lambda that dispatches a stored delta through a ScrollerScope's measure. invoke builds
 * a new instance bound to the scope and continuation, then runs its body at once. The body
 * rethrows a failed result before dispatching and returns Unit.
 */
package unnamed;

public final class ProgressUpdateContinuation extends SuspendLambda implements ComposeContent {
    public Object scope;

    public final long delta;

    public ProgressUpdateContinuation(long j, Continuation continuation) {
        super(2, continuation);
        this.delta = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollerScope scrollerScope = (ScrollerScope) obj;
        return ((ProgressUpdateContinuation) create((Continuation) obj2, scrollerScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation, Object obj) {
        ProgressUpdateContinuation progressUpdateContinuation = new ProgressUpdateContinuation(this.delta, continuation);
        // The receiver is kept in scope because invokeSuspend reads it from there.
        progressUpdateContinuation.scope = obj;

        return progressUpdateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtil.throwOnFailure(obj);
        Measure measure = ((ScrollerScope) this.scope).measure;
        // Passes measure's own owner, the delta and the constant 1.
        measure.dispatch(measure.owner, this.delta, 1);

        return Unit.INSTANCE;
    }
}
