// Stand-in for androidx.core: CallbackWithHandler's failure dispatch, hands the reason to the font callback.
package unnamed;

public class FailureTask implements Runnable {
    private final TypefaceCallback callback;
    private final int reason;

    public FailureTask(TypefaceCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
