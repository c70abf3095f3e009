// Stand-in for kotlinx.coroutines: StandaloneCoroutine and LazyStandaloneCoroutine, the coroutine that launch starts.
package unnamed;

public class StandaloneJob extends AbstractCoroutine {
    /** The block of a LAZY coroutine, started by start(); null otherwise. */
    private final ComposeContent lazyBlock;

    public StandaloneJob(CoroutineContext context, ComposeContent lazyBlock) {
        super(context, lazyBlock == null);
        this.lazyBlock = lazyBlock;
    }

    @Override
    protected void onStart() {
        if (lazyBlock != null) {
            StateMarkers.resumeCancellable(NodeUtils.intercept(NodeUtils.createCoroutine(this, this, lazyBlock)), Unit.INSTANCE);
        }
    }

    /** A failure that no parent handled goes to the exception handler. */
    @Override
    protected boolean handleJobException(Throwable exception) {
        NodeUtils.handleException(context, exception);
        return true;
    }
}
