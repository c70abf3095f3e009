/*
 * Forwards each completion Throwable unchanged to the wrapped Invokable, and reports that it does
 * not run on cancellation.
 */
package unnamed;

/**
 * Passes the completion cause to a handler.
 */
public final class FailureHandler extends CompletionHandler {

    public final Invokable handler;

    public FailureHandler(Invokable handler) {
        this.handler = handler;
    }

    @Override
    public final boolean runsOnCancel() {
        return false;
    }

    @Override
    public final void onComplete(Throwable e) {
        handler.invoke(e);
    }
}
