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
}
