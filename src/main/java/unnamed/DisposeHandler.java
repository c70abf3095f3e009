/*
 * Completion handler that releases its handle whenever completion is reported, whatever the cause.
 */
package unnamed;

public final class DisposeHandler extends CompletionHandler {
    public final ReleaseHandle handle;

    public DisposeHandler(ReleaseHandle handle) {
        this.handle = handle;
    }

    @Override
    public final boolean runsOnCancel() {
        return false;
    }

    @Override
    public final void onComplete(Throwable cause) {
        this.handle.release();
    }
}
