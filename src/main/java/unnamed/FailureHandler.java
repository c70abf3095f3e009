package unnamed;

/**
 * Passes the completion cause to a handler.
 */
public final class FailureHandler extends CompletionNode {

    public final Invokable handler;

    public FailureHandler(Invokable handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onError(Throwable e) {
        handler.invoke(e);
    }
}
