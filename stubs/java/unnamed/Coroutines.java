// Stand-in for kotlinx.coroutines: the builders launch, async and withContext, and delay.
package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    /** launch$default: bit 0 of mask = context left out, bit 1 = start left out (DEFAULT). */
    public static StandaloneJob launch(TaskScope scope, CoroutineContext context, ComposeContent block, int mask) {
        return launch(scope, (mask & 1) != 0 ? null : context, StartMode.DEFAULT, block);
    }

    public static StandaloneJob launch(TaskScope scope, CoroutineContext context, StartMode start, ComposeContent block) {
        StandaloneJob job = new StandaloneJob(newContext(scope, context), start == StartMode.LAZY ? block : null);
        job.startWithMode(start, job, block);
        return job;
    }

    public static AsyncJob async(TaskScope scope, CoroutineContext context, StartMode start, ComposeContent block) {
        AsyncJob job = new AsyncJob(newContext(scope, context), start == StartMode.LAZY ? block : null);
        job.startWithMode(start, job, block);
        return job;
    }

    /** withContext: runs block in the caller's context plus context, as a child of the caller's job. */
    public static Object runWithContext(CoroutineContext context, ComposeContent block, Continuation continuation) {
        CoroutineContext oldContext = continuation.getContext();
        CoroutineContext newContext = oldContext.plus(context);
        ResultUtil.throwOnFailure(StateMarkers.cancelledResult(newContext, Unit.INSTANCE));
        CoroutineJob coroutine = new CoroutineJob(continuation, newContext);
        boolean sameDispatcher = newContext.get(CoroutineDispatcher.KEY) == oldContext.get(CoroutineDispatcher.KEY);
        coroutine.startWithMode(sameDispatcher ? StartMode.UNDISPATCHED : StartMode.DEFAULT, coroutine, block);
        return coroutine.getResult();
    }

    /** Suspends for millis on the context's dispatcher clock; cancellable. */
    public static Object delay(long millis, Continuation continuation) {
        if (millis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuation cont = new CancellableContinuation(continuation);
        cont.initCancellability();
        if (millis != Long.MAX_VALUE) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) cont.getContext().get(CoroutineDispatcher.KEY);
            (dispatcher != null ? dispatcher : DispatcherHolder.DEFAULT).scheduleResumeAfterDelay(millis, cont);
        }
        return cont.getResult();
    }

    /**
     * Unlike kotlinx.coroutines' newCoroutineContext, no CoroutineId is added in debug mode and
     * copyable thread-context elements are not copied. As there, a default dispatcher is added
     * only when the combined context has none, so a scope that already carries a dispatcher keeps
     * it.
     */
    private static CoroutineContext newContext(TaskScope scope, CoroutineContext context) {
        CoroutineContext combined = context == null ? scope.getCallerFrame() : scope.getCallerFrame().plus(context);
        return combined.get(CoroutineDispatcher.KEY) == null ? combined.plus(DispatcherHolder.DEFAULT) : combined;
    }
}
