// Stand-in for kotlinx.coroutines: MainCoroutineDispatcher (Dispatchers.Main) over the main Looper's Handler, with its immediate variant.
package unnamed;

public final class MainDispatcher extends CoroutineDispatcher {
    public final HandlerDispatcher dispatcher;
    /** Runs in place when already on the main thread, else posts. */
    public final HandlerDispatcher immediate;

    public MainDispatcher(HandlerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.immediate = new HandlerDispatcher(dispatcher.handler, true);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void scheduleResumeAfterDelay(long millis, CancellableContinuation cont) {
        dispatcher.scheduleResumeAfterDelay(millis, cont);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main";
    }
}
