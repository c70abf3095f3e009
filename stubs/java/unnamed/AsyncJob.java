// Stand-in for kotlinx.coroutines: DeferredCoroutine, the coroutine that async starts; its result or failure is taken with await.
package unnamed;

public final class AsyncJob extends StandaloneJob {
    public AsyncJob(CoroutineContext context, ComposeContent lazyBlock) {
        super(context, lazyBlock);
    }

    /** The failure stays here for await; it still cancels the parent. */
    @Override
    protected boolean handleJobException(Throwable exception) {
        return false;
    }

    /** Suspends until the coroutine completes; returns its value or throws its failure. */
    public Object await(Continuation continuation) {
        start();
        CancellableContinuation cont = new CancellableContinuation(continuation);
        cont.initCancellability();
        ReleaseHandle handle = invokeOnCompletion(new FailureHandler(cause -> cont.resume(CoroutineJob.toResult(getFinalState()))));
        cont.invokeOnCancellation(cause -> {
            handle.release();
            return Unit.INSTANCE;
        });
        return cont.getResult();
    }
}
