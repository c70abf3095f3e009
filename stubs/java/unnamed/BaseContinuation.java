// Stand-in for Kotlin stdlib: kotlin.coroutines.jvm.internal.ContinuationImpl, a compiled state machine frame whose resume loop runs invokeSuspend.
package unnamed;

public abstract class BaseContinuation implements Continuation {
    /** The continuation to resume with this frame's result; null only in a lambda template. */
    public final Continuation completion;
    private Continuation intercepted;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the state machine from its label; returns the result or COROUTINE_SUSPENDED. */
    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /** Resumes this frame and, while frames complete without suspending, the frames that called it. */
    @Override
    public final void completeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable e) {
                outcome = new CompletedWrapper(e);
            }
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                next.completeWith(outcome);
                return;
            }
        }
    }

    /** This frame wrapped so that it resumes through the context's dispatcher (created once). */
    public final Continuation intercepted() {
        Continuation result = intercepted;
        if (result == null) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) getContext().get(CoroutineDispatcher.KEY);
            result = dispatcher == null ? this : new CoroutineDispatcher.Dispatched(dispatcher, this);
            intercepted = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
