// Stand-in for Netty: SslHandler.addCloseListener (PromiseNotifier), passes a close's outcome on to another promise.
package unnamed;

public final class CloseNotifier {
    private CloseNotifier() {
    }

    /** When future completes, promise completes the same way (unless it is done already). */
    public static void addCloseListener(ChannelResult future, ChannelResult promise) {
        future.addListener(done -> {
            if (promise instanceof VoidPromise) {
                return;
            }
            Throwable cause = done.cause();
            if (cause == null) {
                if (promise instanceof BasePromise) {
                    ((BasePromise) promise).setSuccess0(null);
                }
            } else {
                ChannelInternals.failSafely(promise, cause);
            }
        });
    }
}
